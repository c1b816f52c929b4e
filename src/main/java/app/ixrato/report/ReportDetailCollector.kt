/*
 * Feeds each detail selection, with the report's goal rhythm as tempo, into the detail view model,
 * then launches that view model's tempo lookup.
 */
package app.ixrato.report

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity

class ReportDetailCollector(private val activity: PracticeIxraToReportActivity) {

    suspend fun collect() {
        activity.reportViewModel.detailFlow.flow.collect {
            activity.reportDetailViewModelProvider.value.apply {
                selection = it
                tempo = activity.reportViewModel.reportInformation.goalRhythm
            }.viewModelScope.launch {
                activity.reportDetailViewModelProvider.value.findMatchingTempo()
            }

        }
    }

}
