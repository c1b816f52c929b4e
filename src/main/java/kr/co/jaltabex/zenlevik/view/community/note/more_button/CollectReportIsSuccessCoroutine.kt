/*
 * Listens to the view model's report-success flow and, for every event it receives, hands a result
 * code back to the calling screen and closes this activity.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button

import kotlinx.coroutines.flow.FlowCollector

suspend fun collectReportIsSuccessEvent(
    activity: SydeTroMoreButtonActivity
) {
    // collect suspends until the flow ends or the coroutine is cancelled, so this needs its own
    // coroutine.
    activity.viewModel.reportIsSuccess.collect(
        SuccessEventCollector(
            activity
        )
    )
}

private class SuccessEventCollector(
    private val activity: SydeTroMoreButtonActivity
) : FlowCollector<SydeTroMoreButtonViewModel.UiEvent.ReportIsSuccess> {
    override suspend fun emit(value: SydeTroMoreButtonViewModel.UiEvent.ReportIsSuccess) {
        when (value) {
            is SydeTroMoreButtonViewModel.UiEvent.ReportIsSuccess -> {
                // result code handed back to the caller once a report is done
                activity.setResult(8634)
                // setResult comes first, since the result reaches the caller only if it is set
                // before finish.
                activity.finish()
            }
        }
    }
}
