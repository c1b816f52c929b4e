package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import app.coachmark.CoachMarkViewModel
import coachmark.FullSwingCoachMarkType
import kotlinx.coroutines.flow.FlowCollector

// Collects full swing coach mark events for AiReportFullSwingFragment.
class CoachMarkEventCollector(private val fragment: AiReportFullSwingFragment) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        fragment.scrollViewModel.fullSwingFragmentEvents.flow
            .collect(CoachMarkEventEmitter(fragment))
    }

    class CoachMarkEventEmitter(private val fragment: AiReportFullSwingFragment) : FlowCollector<CoachMarkViewModel.CoachMarkEvent> {
        // Plays the intro animation only for the FIRST coach mark.
        override suspend fun emit(value: CoachMarkViewModel.CoachMarkEvent) {
            // The cast throws ClassCastException for any event other than ShowFullSwingCoachMark,
            // so this flow must carry only that subtype.
            val event = (value as CoachMarkViewModel.CoachMarkEvent.ShowFullSwingCoachMark).type
            // Only the FIRST mark plays the intro; the other types play nothing.
            if (event == FullSwingCoachMarkType.FIRST) {
                fragment.playIntroAnimation()
            }
        }
    }
}
