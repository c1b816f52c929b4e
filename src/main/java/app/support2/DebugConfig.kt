package app.support2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Debug switch of the in-app tracker SDK (pelralin): PelraLinExt.enableDebugLog turns its debug log on;
 * isDebug and enabled are the checks its classes make before writing that log.
 */
object DebugConfig {
    @JvmStatic
    var debugLogEnabled: Boolean = false

    val isDebug: Boolean get() = debugLogEnabled

    val enabled: Boolean get() = debugLogEnabled

    // kotlinx's read-only view of a MutableStateFlow, under the names the view models call it by.
    @JvmStatic
    fun <T> asStateFlow(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    @JvmStatic
    fun <T> asReadOnly(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    @JvmStatic
    fun <T> toReadOnly(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
}
