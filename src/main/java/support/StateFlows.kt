package support

import kotlinx.coroutines.flow.MutableStateFlow

/** A view model's state flow that holds nothing (null) until the first value is set. */
fun <T> createStateFlow(): MutableStateFlow<T?> = MutableStateFlow(null)
