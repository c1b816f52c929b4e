/*
 * Turns a template validation response into a share result for the callback, and passes the error
 * on when no result arrived.
 */
package app.kakao.share

import android.content.Context
import app.kakao.ShareMessageCallback
import com.kakao.sdk.share.model.ValidationResult
import w5.a_2

class ValidationCallback(val callback: ShareMessageCallback, val client: ShareClient, val context: Context, val params: Map<String, String>) : a_2() {
  override fun a(
        result: Any?,
        error: Throwable?
    ) {
        val validationResult = result as ValidationResult?
        if (validationResult != null) {
            // Any failure while building the share result reaches the callback as its error
            // instead of being thrown.
            try {
                callback.invoke(
                    KakaotalkShareIntentClient.createShareResult(this.client.intentClient, this.context, validationResult, this.params),
                    null
                )
            } catch (e: Throwable) {
                callback.invoke(
                    null, e
                )
            }
        } else callback.invoke(null, error)
    }
}
