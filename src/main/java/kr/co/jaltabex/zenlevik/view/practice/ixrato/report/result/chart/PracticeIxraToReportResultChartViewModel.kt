package kr.co.jaltabex.zenlevik.view.practice.ixrato.report.result.chart

import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Chart view model holding the chart items as a read-only flow plus a mutable zoom factor.
 */
class PracticeIxraToReportResultChartViewModel : BaseViewModel() {

    private val _state = MutableStateFlow<List<Any>>(emptyList())
    val state = _state.asStateFlow()

    /**
     * Zoom starts at 3 and is kept here, not in the view, so it outlives view recreation.
     */
    var zoom = 3f
}
