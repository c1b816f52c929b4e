package logger

/**
 * Log settings built once at start-up: the lowest priority written (android.util.Log levels), how many
 * caller frames are added to each line, and the tag.
 */
class DebugConfig private constructor(val logLevel: Int, val traceLevel: Int, val tag: String) {

    class Builder {
        private var logLevel = android.util.Log.DEBUG
        private var traceLevel = 0
        private var tag = "DebugLogger"

        fun logLevel(level: Int) = apply { logLevel = level }
        fun traceLevel(level: Int) = apply { traceLevel = level }
        fun tag(tag: String) = apply { this.tag = tag }
        fun build() = DebugConfig(logLevel, traceLevel, tag)
    }
}
