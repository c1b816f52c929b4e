package L9

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a view model's state flow: collected and read as the flow itself, or through flow. */
class B_2<T>(val flow: StateFlow<T>) : StateFlow<T> by flow
