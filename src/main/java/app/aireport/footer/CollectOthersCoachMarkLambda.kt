package app.aireport.footer

import app.altatia.AiAltaTiaFunctionCoachMark
import app.coachmark.CoachMarkViewModel
import coachmark.NoteCoachMarkStep
import kotlinx.coroutines.flow.FlowCollector

/**
 * 코치마크 이벤트를 수집하여 두 번째 단계에서는 툴팁을, 그 외에는 더보기 메뉴를 표시합니다.
 */
class CollectOthersCoachMarkLambda(
    private val fragment: AiReportFooterFragment
) {
    suspend fun invoke() {
        fragment.moreFunctionViewModel.showOthersCoachMarkEvent.collect(OthersCoachMarkEmitter(fragment))
    }

    /**
     * Forwards each coach-mark step to the fragment. Skipped steps show nothing.
     */
    private class OthersCoachMarkEmitter(
        private val fragment: AiReportFooterFragment
    ) : FlowCollector<CoachMarkViewModel.CoachMarkEvent.ShowOthersCoachMark> {
        override suspend fun emit(value: CoachMarkViewModel.CoachMarkEvent.ShowOthersCoachMark) {
            val type = value.type
            if (type.isSkipped) return

            // Only the second step shows the tooltip. Every other step that is not skipped opens
            // the more menu with its coach mark page, whose skip ends the tour.
            if (type == NoteCoachMarkStep.SECOND) {
                fragment.showTooltip()
            } else {
                fragment.showMoreMenu(AiAltaTiaFunctionCoachMark(onSkipPressed = FooterFinishLambda(fragment, 0)))
            }
        }
    }
}
