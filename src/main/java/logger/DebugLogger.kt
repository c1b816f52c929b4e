package logger

import android.util.Log

/** App-wide logger set up once by the application; writes to logcat while its config is enabled. */
object DebugLogger {
    private var config: DebugConfigBase? = null

    fun initialize(config: DebugConfigBase) {
        this.config = config
    }

    fun logMessage(tag: String, message: String) {
        val base = config ?: return
        if (!base.isEnabled() || Log.DEBUG < base.config.logLevel) return
        val caller = Thread.currentThread().stackTrace.drop(3).take(base.config.traceLevel)
            .joinToString("") { "\n    at $it" }
        Log.d("${base.config.tag}-$tag", message + caller)
    }

    /** The one-argument form the daily report's loading uses, under the debug tag. */
    fun log(message: String) = logMessage("TAG_DEBUG", message)
}
