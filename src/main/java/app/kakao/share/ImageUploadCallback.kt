/*
 * Adapts a generic result-and-error callback by casting the result to ImageUploadResult before
 * passing it on.
 */
package app.kakao.share

import app.kakao.ImageUploadResultCallback
import com.kakao.sdk.share.model.ImageUploadResult
import w5.a_2

class ImageUploadCallback(val callback: ImageUploadResultCallback) : a_2() {
  override fun a(
        result: Any?,
        error: Throwable?
    ) {
        callback.invoke(result as ImageUploadResult?, error)
    }
}
