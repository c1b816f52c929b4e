package kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.perfect

import app.ui.base.BaseViewModel
import app.support2.StateFlowFactory
import app.callbacks.TaggedDelegate as AiReportInfoDataSource
import app.support2.DebugConfig

class AiReportPosturePerfectViewModel(
    private val dataSource: AiReportInfoDataSource
) : BaseViewModel() {
    /**
     * -1.0 is the value held before any score is set.
     */
    private val mCenterScore = StateFlowFactory.createMutableStateFlow(-1.0)
    val mScore = DebugConfig.asStateFlow(mCenterScore)
}
