/*
 * Listens to the coach mark view model's header events and turns each ShowHeaderCoachMark into a
 * header tooltip on the fragment. run collects the event flow with the nested collector. The
 * collector hands FIRST and SECOND to the fragment's own tooltip methods and builds the LAST
 * balloon itself. The LAST balloon is kept in the fragment's activeTooltip, which the listener
 * objects read and clear, so tooltip state is shared through the fragment.
 */
package aireport.header

import app.coachmark.CoachMarkViewModel
import app.ui.coachmark.CoachMarkBalloonFactory
import app.databinding.AnimatedResultBaseBinding
import coachmark.HeaderCoachMark
import coachmark.config
import kotlinx.coroutines.flow.FlowCollector

class CollectHeaderCoachMarkEventCoroutine(private val fragment: AiReportHeaderFragment) {
    suspend fun run() {
        val coachMarkViewModel = fragment.stageViewModel
        // collect suspends until the flow ends or the calling coroutine is cancelled, so run only
        // returns then.
        coachMarkViewModel.headerFragmentEvents.flow.collect(HeaderCoachMarkEventCollector(fragment))
    }

    class HeaderCoachMarkEventCollector(
        private val fragment: AiReportHeaderFragment
    ) : FlowCollector<CoachMarkViewModel.CoachMarkEvent> {

        override suspend fun emit(event: CoachMarkViewModel.CoachMarkEvent) {
            // Any other CoachMarkEvent subtype throws ClassCastException here, and the exception
            // ends the collection.
            val coachMarkEvent = event as CoachMarkViewModel.CoachMarkEvent.ShowHeaderCoachMark
            val headerCoachMark = coachMarkEvent.reportHeaderCoachMark
            // The tab pages (third to fifth) are shown by the report screen, so the header ignores them.
            if (headerCoachMark.isShowableCoachMark) return
            when (headerCoachMark) {
                HeaderCoachMark.FIRST -> {
                    fragment.showFirstHeaderTooltip()
                }

                HeaderCoachMark.SECOND -> {
                    fragment.showSecondHeaderTooltip()
                }

                HeaderCoachMark.LAST -> {
                    // While any tooltip is stored in activeTooltip, a repeated LAST event does
                    // nothing until a dismiss clears the field.
                    if (fragment.activeTooltip == null) {
                        val lastCoachMark = HeaderCoachMark.LAST
                        val actions = lastCoachMark.config
                        // Prev goes back to the FIFTH header coach mark, Done ends the header
                        // section, while skip and dismiss both close and clear the active tooltip.
                        actions.prevClickListener = ReportHeaderCoachMarkLambda(fragment, 1)
                        actions.nextClickListener = HeaderActionCallback(fragment, 1)
                        actions.skipClickListener = CleanupCallback(fragment, 1)
                        actions.onDismissListener = ReportHeaderActionLambda(fragment, 1)
                        val tooltip = CoachMarkBalloonFactory.createCoachMark(
                            context = fragment.requireContext(),
                            lifecycleOwner = fragment.viewLifecycleOwner,
                            reportCoachMarkType = lastCoachMark,
                            headMarginLeft = 4f
                        )
                        // The balloon is stored before it is shown, so the dismiss and skip
                        // listeners can find and clear it.
                        fragment.activeTooltip = tooltip
                        // The balloon is anchored below aiReportHeaderAllaRenLayout, and the cast
                        // throws if the fragment's binding is of another type.
                        tooltip.showAlignBottom((fragment.binding as AnimatedResultBaseBinding).aiReportHeaderAllaRenLayout)
                    }
                }

                else -> {}
            }
        }
    }
}
