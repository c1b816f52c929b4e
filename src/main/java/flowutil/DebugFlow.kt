package flowutil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Read-only view of a state flow; [stateFlow] is the flow itself for collectors that name it. */
class DebugStateFlow<T>(val stateFlow: StateFlow<T>) : StateFlow<T> by stateFlow

fun <T> MutableStateFlow<T>.debugFlow(): DebugStateFlow<T> = DebugStateFlow(asStateFlow())
