/*
 * Turns the Kakao share callback into a resumed coroutine. Each call launches on the given
 * context, reports errors to Crashlytics with the shared url, and resumes the waiting caller with
 * a Success or Failure wrapper.
 */
package app.kakao

import com.kakao.sdk.share.model.SharingResult
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import app.share.ShareResultWrapper

class ShareMessageCallback(
    private val context: CoroutineContext,
    private val url: String,
    private val continuation: Continuation<ShareResultWrapper<*>>
) : Function2<SharingResult?, Throwable?, kotlin.Unit> {
    override fun invoke(result: SharingResult?, error: Throwable?) {
        // The continuation is resumed from inside this launched coroutine on the given context,
        // not directly on the SDK's calling thread.
        CoroutineScope(context).launch {
            if (error != null) {
                val type = "shareKakao"
                FirebaseCrashlyticsAccessor.reportWithException(Exception(error.message), mapOf(Pair("when", type), Pair("url", url)))
                continuation.resume(ShareResultWrapper.Failure(Exception(error)))
            } else if (result != null) {
                continuation.resume(ShareResultWrapper.Success(result.a()))
            } else {
                // Getting neither a result nor an error still resumes the caller, as a Failure.
                continuation.resume(ShareResultWrapper.Failure(Exception("unexpected error in shareKakao")))
            }
        }
    }
}
