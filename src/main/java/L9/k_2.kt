package L9

import kotlinx.coroutines.flow.MutableSharedFlow

/** The mutable shared flow under the short name the in-app review events import. */
typealias k_2<T> = MutableSharedFlow<T>
