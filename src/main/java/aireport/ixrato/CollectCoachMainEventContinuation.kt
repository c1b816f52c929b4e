/*
 * Shows the first or last IxraTo coach mark when the main state emits a ShowIxraToCoachMark for
 * the MAIN chart.
 */
package aireport.ixrato

import coachmark.ChartKind
import report.ixrato.coachmark.ReportIxraToCoachMarkViewModel.IxraToCoachMarkEvent.ShowIxraToCoachMark

internal suspend fun AiReportIxraToFragment.collectCoachMainEvent() {
    ixraToViewModel.mainState.collect { event ->
        val reportCoachMarkPosture =
            (event as? ShowIxraToCoachMark)?.reportCoachMarkPosture ?: return@collect
        if (reportCoachMarkPosture.chartKind != ChartKind.MAIN) return@collect
        // Only ordinals 0 and 4 open a coach mark; every other ordinal is ignored.
        when (reportCoachMarkPosture.ordinal) {
            0 -> showFirstIxraToCoachMark()
            4 -> showLastIxraToCoachMark()
            else -> {}
        }
    }
}
