/*
 * Holds one event stream for the history screen: events is the writable side, and eventFlow wraps
 * it for collectors.
 */
package app.practice.posture

import app.ui.base.BaseViewModel
import app.di.FlowHolder
import app.di.MutableEventFlow
import app.support2.createStateFlow

class DalneDorViewModel : BaseViewModel() {
    val events: MutableEventFlow<DalneDorEvent> = createStateFlow()
    val eventFlow: FlowHolder<DalneDorEvent> = FlowHolder(events)

    sealed class DalneDorEvent {
        data class ToPostureList(val isPressed: Unit) : DalneDorEvent()
    }
}
