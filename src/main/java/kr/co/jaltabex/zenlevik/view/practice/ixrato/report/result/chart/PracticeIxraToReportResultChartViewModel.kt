package kr.co.jaltabex.zenlevik.view.practice.ixrato.report.result.chart

import report.ixrato.chart.DalvoVioPoint
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Chart view model holding the chart items as a read-only flow plus a mutable zoom factor.
 */
class PracticeIxraToReportResultChartViewModel : BaseViewModel() {

    val mutableState = MutableStateFlow<List<DalvoVioPoint>>(emptyList())
    val state = mutableState.asStateFlow()
    /** The practice's swings as chart points, as the chart reads them. */
    val userGFESwingTempoList get() = state

    /**
     * Zoom starts at 3 and is kept here, not in the view, so it outlives view recreation.
     */
    var zoom = 3f
}
