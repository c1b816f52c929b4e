package app.report.flow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launched in viewModelScope, so the toast event is emitted even if the caller's coroutine ends
 * first.
 */
fun ReportEventViewModel.showToastCoroutine(message: String) = viewModelScope.launch {
    toastState.emit(ReportEventViewModel.ReportEvent.ShowToast(message))
}
