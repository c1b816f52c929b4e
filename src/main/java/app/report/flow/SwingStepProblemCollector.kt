/*
 * Reacts to ShowSwingStepProblem events on the shared view model's favoriteFlow by opening the
 * others-problem bottom sheet for the named swing step. collect wires the type-filtered flow to
 * the nested emitter, which does the work.
 */
package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import app.report.flow.ReportViewModel.ReportEvent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import report.ProblemSheetSource

class SwingStepProblemCollector(private val activity: ReportActivity) {

    suspend fun collect() {
        activity.sharedViewModel.favoriteFlow.filterIsInstance<ReportEvent.ShowSwingStepProblem>().collect(SwingStepProblemEmitter(activity))
    }

    internal class SwingStepProblemEmitter(private val activity: ReportActivity) :
        FlowCollector<ReportEvent.ShowSwingStepProblem> {
        override suspend fun emit(value: ReportEvent.ShowSwingStepProblem) {
            val gfeStepId = value.stepId

            // NONE carries no step, so the event is dropped.
            if (gfeStepId == GFEStepId.NONE) {
                return
            }

            // The selected problem is read from the problem view model when the event arrives, not
            // from the event itself.
            activity.showTheOthersProblemBottomSheet(
                selectedProblemValue = activity.problemViewModel.getSolleVel(),
                stepId = gfeStepId,
                source = ProblemSheetSource.FLOW_BY_STEP
            )

        }
    }
}
