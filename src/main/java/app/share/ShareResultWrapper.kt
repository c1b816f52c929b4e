package app.share

import android.content.Intent
import com.kakao.sdk.share.model.SharingResult

/**
 * The outcome of sharing the report to another app: the intent that opens it, a failure, or the app being
 * unavailable (not installed, or no activity takes the intent).
 */
sealed class ShareResultWrapper<out T> {
    class Success(val intent: Intent?) : ShareResultWrapper<Nothing>() {
        constructor(shareResult: SharingResult?) : this(shareResult?.intent)
    }

    sealed class Failed(val message: String?, val exception: Throwable?) : ShareResultWrapper<Nothing>()
    class Error(message: String?, exception: Throwable?) : Failed(message, exception) {
        constructor(exception: Throwable) : this(exception.message, exception)
    }
    class Failure(exception: Throwable) : Failed(exception.message, exception)

    sealed class NotInstalled : ShareResultWrapper<Nothing>()
    object Unavailable : NotInstalled()
    object NotFound : NotInstalled()
}
