/*
 * Combines Flow and FlowCollector, so one object can both emit values and be collected.
 */
package app.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface ReadableFlow<T : Any> :
    Flow<T>,
    FlowCollector<T>
