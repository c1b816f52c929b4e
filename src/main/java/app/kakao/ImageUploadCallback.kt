package app.kakao

import com.kakao.sdk.share.model.ImageUploadResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ImageUploadCallback(private val continuation: Continuation<String>) : Function2<ImageUploadResult?, Throwable?, kotlin.Unit> {
    override fun invoke(
        result: ImageUploadResult?,
        error: Throwable?
    ) {
        // Errors are passed to the continuation, so a failed upload resumes the suspended
        // caller with the exception.
        if (error != null) {
            return continuation.resumeWithException(error)
        } else if (result != null) {
            return continuation.resume(result.a().a().a())
        }
        continuation.resumeWithException(Exception("unexpected error in getImageUrlFromKakao"))
    }
}
