/*
 * Shows the swing compare onboarding balloon below the header layout when the state says the
 * tooltip has not been seen.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_header

import app.view2.BalloonFactory
import aireport.header.AiReportHeaderFragment
import kr.co.jaltabex.zenlevik.R

suspend fun AiReportHeaderFragment.collectHasSeenToolTipSuspendLambda() {
    headerViewModel.hasSeenState.collect { newState ->
        val hasSeenState = newState.hasSeen
        // Show the swing compare tooltip only once while it has not been seen
        if (!hasSeenState && secondTooltip == null) {
            val tooltip = BalloonFactory.createBalloon(
                R.string.swing_compare_on_boarding,
                requireContext(),
            )
            // The balloon is stored before it is shown, so later false emissions find it set and
            // create no second balloon.
            secondTooltip = tooltip
            tooltip.showAlignBottom(binding.aiReportHeaderAllaRenLayout)
        }
    }
}
