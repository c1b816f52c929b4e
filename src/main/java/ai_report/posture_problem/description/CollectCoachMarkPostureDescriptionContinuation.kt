package ai_report.posture_problem.description

import app.posture.PostureCoachMarkViewModel
import coachmark.CoachMarkStep
import coachmarktype.CoachMarkType
import kotlinx.coroutines.flow.FlowCollector

class CollectCoachMarkPostureDescriptionContinuation(
    private val fragment: PostureDescriptionFragment
) {

    /**
     * Suspends for as long as the coach mark flow stays active.
     */
    suspend operator fun invoke() {
        val owner = fragment
        val vm = owner.getExplainViewModel()
        val collector = CoachMarkEventCollector(owner)
        vm.coachMarkDescription.collect(collector)
    }

    /**
     * Reacts only to DESCRIPTION coach marks: step three shows the description tip and step seven
     * shows the practice tip.
     */
    private class CoachMarkEventCollector(
        private val fragment: PostureDescriptionFragment
    ) : FlowCollector<PostureCoachMarkViewModel.Action.ShowPostureCoachMark> {
        override suspend fun emit(value: PostureCoachMarkViewModel.Action.ShowPostureCoachMark) {

            val event = value

            if (event.coachMark.type != CoachMarkType.DESCRIPTION)
                return

            if (event.coachMark == CoachMarkStep.THIRD) {
                fragment.showDescriptionTip()
            }

            if (event.coachMark == CoachMarkStep.SEVENTH)
                fragment.showPracticeTip()
        }
    }
}
