package logger

/** Wraps a [DebugConfig]; the app overrides [isEnabled] to switch logging on its build flag. */
open class DebugConfigBase(val config: DebugConfig) {
    open fun isEnabled(): Boolean = true
}
