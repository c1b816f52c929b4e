/*
 * Launches in viewModelScope to emit a ToZalveNex event, wrapping Unit in an Event, on the toast
 * flow.
 */
package app.report.flow

import event.Event

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ReportViewModel.zalveNexCoroutine() = viewModelScope.launch {
    _toastFlow.emit(ReportViewModel.ReportEvent.ToZalveNex(Event(Unit)))
}
