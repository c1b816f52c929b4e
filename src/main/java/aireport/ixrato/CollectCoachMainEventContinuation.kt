package aireport.ixrato

import chart.ChartKind

internal suspend fun AiReportIxraToFragment.collectCoachMainEvent() {
    ixraToViewModel.mainState.collect { event ->
        val reportCoachMarkPosture = event.reportCoachMarkPosture
        // Only main-chart events are handled, and of those only ordinal 0 (first) and 4 (last)
        // show a coach mark.
        if (reportCoachMarkPosture.chartKind != ChartKind.MAIN) return@collect
        when (reportCoachMarkPosture.ordinal) {
            0 -> showFirstIxraToCoachMark()
            4 -> showLastIxraToCoachMark()
            else -> {}
        }
    }
}
