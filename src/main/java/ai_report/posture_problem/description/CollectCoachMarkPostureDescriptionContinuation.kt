/*
 * Collects the explain view model's coach mark flow for the posture description screen and turns
 * matching steps into tips on the fragment. invoke suspends for as long as the flow keeps
 * emitting, handing each action to a private collector.
 */
package ai_report.posture_problem.description

import app.posture.PostureCoachMarkViewModel
import coachmark.CoachMarkStep
import app.analysis.AnalysisPosition
import kotlinx.coroutines.flow.FlowCollector

class CollectCoachMarkPostureDescriptionContinuation(
    private val fragment: PostureDescriptionFragment
) {

    suspend operator fun invoke() {
        val owner = fragment
        val vm = owner.explainViewModel
        val collector = CoachMarkEventCollector(owner)
        // Runs in the caller's coroutine, so cancelling that coroutine stops the tips.
        vm.coachMarkDescription.collect(collector)
    }

    /**
     * Reacts only to the description's coach mark steps: step three shows the description tip and step seven
     * shows the practice tip.
     */
    private class CoachMarkEventCollector(
        private val fragment: PostureDescriptionFragment
    ) : FlowCollector<PostureCoachMarkViewModel.Action.ShowPostureCoachMark> {
        override suspend fun emit(value: PostureCoachMarkViewModel.Action.ShowPostureCoachMark) {

            val event = value

            // Steps for other analysis sections are dropped here, so the same step number
            // elsewhere shows nothing.
            if (event.coachMark.section != AnalysisPosition.POSTURE_ANALYSIS_DESCRIPTION)
                return

            if (event.coachMark == CoachMarkStep.THIRD) {
                fragment.showDescriptionTip()
            }

            if (event.coachMark == CoachMarkStep.SEVENTH)
                fragment.showPracticeTip()
        }
    }
}
