package app.di

import kotlinx.coroutines.flow.MutableSharedFlow

/** One-shot UI events: a shared flow without replay, so an event reaches the collectors active when it is emitted. */
typealias MutableEventFlow<T> = MutableSharedFlow<T>

fun <T> MutableEventFlow(): MutableEventFlow<T> = MutableSharedFlow()
