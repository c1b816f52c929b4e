/*
 * Forwards each coach-mark position event as a scroll offset, always with the app bar treated as
 * collapsed.
 */
package aireport.ixrato

import report.ixrato.coachmark.ReportIxraToCoachMarkViewModel.IxraToCoachMarkEvent

internal suspend fun AiReportIxraToFragment.collectIxraToPosition() {
    ixraToViewModel.positionState.collect { event ->
        var scrollTop = event.topPosition
        // For TOP_SPACER and PLAYER, the view's top is added. For example, topPosition 40 with
        // topSpacerView.top 200 scrolls to 240, while MAIN_SCROLL uses 40 as it is.
        when (event.type) {
            IxraToCoachMarkEvent.IxraToScrollType.MAIN_SCROLL -> {}
            IxraToCoachMarkEvent.IxraToScrollType.TOP_SPACER -> scrollTop += binding.topSpacerView.top
            IxraToCoachMarkEvent.IxraToScrollType.PLAYER -> scrollTop += binding.playerContainerLayout.top
        }
        rhythmViewModel.setCoachMarkScrollEvent(scrollTop, isExpandedAppBar = false)
    }
}
