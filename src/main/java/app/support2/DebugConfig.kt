package app.support2

/**
 * Debug switch of the in-app tracker SDK (pelralin): PelraLinExt.enableDebugLog turns its debug log on;
 * isDebug and enabled are the checks its classes make before writing that log.
 */
object DebugConfig {
    @JvmStatic
    var debugLogEnabled: Boolean = false

    val isDebug: Boolean get() = debugLogEnabled

    val enabled: Boolean get() = debugLogEnabled
}
