/*
 * Turns TheOthersProblemPressed events from the shared allaRenFlow into the others-problem bottom
 * sheet, passing along the problem value that the event carries.
 */
package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import app.report.flow.ReportViewModel.ReportEvent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import report.ProblemSheetSource

/**
 * Collects "the others" problem pressed event and opens the problem sheet.
 */
class TheOthersProblemPressedCollector(private val activity: ReportActivity) {
    suspend fun collect() {
        // Other event types also travel on allaRenFlow, so only this type is kept.
        activity.sharedViewModel.allaRenFlow.filterIsInstance<ReportEvent.TheOthersProblemPressed>().collect(TheOthersProblemPressedEmitter(activity))
    }

    class TheOthersProblemPressedEmitter(private val activity: ReportActivity) : FlowCollector<ReportEvent.TheOthersProblemPressed> {
        override suspend fun emit(value: ReportEvent.TheOthersProblemPressed) {
            // No step is tied to this sheet, so NONE is passed, with MAIN_ANALYSIS as the source.
            activity.showTheOthersProblemBottomSheet(value.currentSelectedProblemTypeValue, GFEStepId.NONE, ProblemSheetSource.MAIN_ANALYSIS)
        }
    }
}
