/*
 * Emits the posture load status on the dialog flow, then updates the data-loading flag.
 */
package app.report.flow

import app.posture.DataLoadStatus
import app.report.flow.ReportViewModel.ReportEvent

internal class PostureDataStatusCoroutine(
    private val viewModel: ReportViewModel,
    private val postureData: DataLoadStatus,
    private val loaded: Boolean
) {

    suspend fun run() {
        viewModel._dialogFlow.emit(ReportEvent.PostureDataLoadStatus(postureData))
        // A true flag is left alone, so this code never turns it back to false; only a false or
        // null value is replaced by loaded.
        when (viewModel.dataLoadingFlow.value) {
            true -> Unit
            else -> viewModel._dataLoadingFlow.value = loaded
        }
    }
}
