/*
 * Launches in viewModelScope to emit a ShowToast event carrying the message on the toast flow.
 */
package app.report.flow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ReportViewModel.showToastCoroutine(message: String) = viewModelScope.launch {
    _toastFlow.emit(ReportViewModel.ReportEvent.ShowToast(message))
}
