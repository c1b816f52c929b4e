package kr.co.jaltabex.zenlevik.domain.entity

import kotlin.coroutines.cancellation.CancellationException
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import retrofit2.Response

/**
 * Maps a Retrofit call to DataResult: Success with the mapped body, Fail with the HTTP status and
 * the error body (or status message), Error for an empty body, an exception other than
 * cancellation or no network; offline skips the call. The counterpart of handleApiWithErrorCode
 * for plain DataResult.
 */
suspend fun <T, R> handleApi(
    apiCall: suspend () -> Response<T>,
    mapper: (T) -> R
): DataResult<R> {
    if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
        return DataResult.Error(exception = Exception("network status is offline"))
    }
    return try {
        val response = apiCall.invoke()
        val result = response.body()
        if (response.isSuccessful) {
            if (result == null) {
                DataResult.Error(exception = NullPointerException("result body is null"))
            } else {
                DataResult.Success(data = mapper(result))
            }
        } else {
            DataResult.Fail(statusCode = response.code(), message = response.errorBody()?.string() ?: response.message())
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        DataResult.Error(exception = exception)
    }
}
