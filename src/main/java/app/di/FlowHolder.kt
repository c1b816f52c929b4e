package app.di

import kotlinx.coroutines.flow.Flow

/**
 * Read-only face of a view model's event or state flow: screens collect it (or its [flow]) but
 * cannot emit into it.
 */
class FlowHolder<T>(val flow: Flow<T>) : Flow<T> by flow
