package aireport.header

import app.coachmark.CoachMarkViewModel
import app.ui.coachmark.CoachMarkBalloonFactory
import app.databinding.AnimatedResultBaseBinding
import coachmark.HeaderCoachMark
import kotlinx.coroutines.flow.FlowCollector

class CollectHeaderCoachMarkEventCoroutine(private val fragment: AiReportHeaderFragment) {
    suspend fun run() {
        val coachMarkViewModel = fragment.getStageViewModel()
        coachMarkViewModel.headerFragmentEvents.flow.collect(HeaderCoachMarkEventCollector(fragment))
    }

    /**
     * Each emitted event is cast to ShowHeaderCoachMark, so any other CoachMarkEvent type throws
     * ClassCastException.
     */
    class HeaderCoachMarkEventCollector(
        private val fragment: AiReportHeaderFragment
    ) : FlowCollector<CoachMarkViewModel.CoachMarkEvent> {

        override suspend fun emit(event: CoachMarkViewModel.CoachMarkEvent) {
            val coachMarkEvent = event as CoachMarkViewModel.CoachMarkEvent.ShowHeaderCoachMark
            val headerCoachMark = coachMarkEvent.reportHeaderCoachMark
            // Coach marks already marked as shown are ignored.
            if (headerCoachMark.isShown) return
            when (headerCoachMark) {
                HeaderCoachMark.FIRST -> {
                    fragment.showFirstHeaderTooltip()
                }

                HeaderCoachMark.SECOND -> {
                    fragment.showSecondHeaderTooltip()
                }

                HeaderCoachMark.LAST -> {
                    // LAST is only built when no tooltip is showing, so a second event does not
                    // stack another balloon.
                    if (fragment.activeTooltip == null) {
                        val lastCoachMark = HeaderCoachMark.LAST
                        val actions = lastCoachMark.balloonActions
                        // Prev goes back to the FIFTH header coach mark, while skip and dismiss
                        // both close and clear the active tooltip.
                        actions.prev = ReportHeaderCoachMarkLambda(fragment, 1)
                        actions.skip = ReportHeaderSkipLambda(fragment, 1)
                        actions.onDismiss = ReportHeaderDismissLambda(fragment, 1)
                        val tooltip = CoachMarkBalloonFactory.createCoachMark(
                            context = fragment.requireContext(),
                            viewLifecycleOwner = fragment.viewLifecycleOwner,
                            coachMark = lastCoachMark,
                            arrowPositionDp = 4f
                        )
                        // Stored before show so the skip and dismiss lambdas can find and dismiss
                        // this tooltip.
                        fragment.activeTooltip = tooltip
                        tooltip.show((fragment.binding as AnimatedResultBaseBinding).aiReportHeaderAllaRenLayout)
                    }
                }

                else -> {}
            }
        }
    }
}
