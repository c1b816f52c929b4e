package app.support2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Debug switch of the in-app tracker SDK (pelralin): PelraLinExt.enableDebugLog turns its debug log on;
 * its classes check it before writing that log.
 */
object DebugConfig {
    @JvmStatic
    var debugLogEnabled: Boolean = false

    // kotlinx's read-only view of a MutableStateFlow, under the name the view models call it by.
    @JvmStatic
    fun <T> asReadOnly(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
}
