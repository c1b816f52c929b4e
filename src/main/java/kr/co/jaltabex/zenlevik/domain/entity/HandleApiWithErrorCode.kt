/*
 * Turns a Retrofit response into one of three result kinds. A 2xx response with a body goes
 * through mapper. A non-2xx response with an error body is parsed as JSON into ZenlevikApiError. A
 * missing body or an offline state yields Error with a fixed message.
 */
package kr.co.jaltabex.zenlevik.domain.entity

import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import retrofit2.Response

/**
 * Maps a Retrofit call to Success, Fail or Error; offline skips the call, and any exception other
 * than cancellation thrown by the call or mapper becomes Error.
 */
suspend fun <T, R> handleApiWithErrorCode(
    apiCall: suspend () -> Response<T>,
    mapper: (T) -> R
): DataResultWithApiError<R> {
    val context = ZenleVikApp.context
    // Network availability is checked before the call, so apiCall is never invoked while offline.
    return when (ZenleVikApp.AppHelper.isNetworkAvailable()) {
        true -> try {
            val response = apiCall.invoke()
            // body() is read before isSuccessful is checked, but only the success branch uses it,
            // since Retrofit leaves it null for non-2xx responses.
            val result = response.body()
            when (response.isSuccessful) {
                true -> when (result) {
                    // A 2xx response with no body, such as a 204, becomes Error rather than
                    // Success, so mapper only ever receives non-null values.
                    null -> {
                        val error = NullPointerException("result body is null")
                        DataResultWithApiError.Error(exception = error)
                    }
                    else -> DataResultWithApiError.Success(data = mapper(result))
                }
                false -> {
                    when (val errorBody = response.errorBody()) {
                        null -> {
                            val exception = Exception("unexpected error")
                            DataResultWithApiError.Error(exception = exception)
                        }
                        else -> {
                            // If the next line fails to parse this text, for example on malformed
                            // JSON, the exception is caught below and the result is Error rather
                            // than Fail.
                            val jsonString = errorBody.string()
                            val apiError = toZenlevikApiError(json = jsonString)
                            DataResultWithApiError.Fail(zenlevikApiError = apiError)
                        }
                    }
                }
            }
        } catch (exception: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // Error result.
            throw exception
        } catch (exception: Exception) {
            DataResultWithApiError.Error(exception = exception)
        }
        false -> {
            val exception = Exception("network status is offline")
            DataResultWithApiError.Error(exception = exception)
        }
    }
}

/**
 * Uses a new Gson instance on each call to deserialize the raw error-body text.
 */
private fun toZenlevikApiError(json: String): ZenlevikApiError =
    Gson().fromJson(json, ZenlevikApiError::class.java)
