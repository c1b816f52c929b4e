package app.report.flow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Fires a single navigation event with no payload beyond Unit.
 */
fun ReportEventViewModel.zalveNexCoroutine() = viewModelScope.launch {
    zalveNexState.emit(ReportEventViewModel.ReportEvent.ToZalveNex(Unit))
}
