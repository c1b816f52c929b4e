package app.kakao

import com.kakao.sdk.share.model.ImageUploadResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ImageUploadCallback(private val continuation: Continuation<String>) : Function2<ImageUploadResult?, Throwable?, kotlin.Unit> {
    override fun invoke(
        result: ImageUploadResult?,
        error: Throwable?
    ) {
        // Errors are thrown rather than passed to the continuation, so a failed upload never
        // resumes the suspended caller.
        if (error != null) {
            throw error
        } else if (result != null) {
            return continuation.resume(result.a().a().a())
        }
        throw Exception("unexpected error in getImageUrlFromKakao")
    }
}
