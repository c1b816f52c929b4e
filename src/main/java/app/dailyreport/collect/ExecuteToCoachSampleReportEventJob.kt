/*
 * Emits a ToCoachSampleReport event carrying the given sampleReportId. toSampleReport launches it
 * in viewModelScope after setting the tracker placement, so the screen receives the id chosen
 * there.
 */
package app.dailyreport.collect

import kotlinx.coroutines.CoroutineScope

class ExecuteToCoachSampleReportEventJob(
    private val viewModel: DailyReportViewEventViewModel,
    private val sampleReportId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ): Unit {

        viewModel._coachSampleReportFlow.emit(
            DailyReportViewEventViewModel.ViewEvent.ToCoachSampleReport(
                sampleReportId
            )
        )

        return Unit
    }
}
