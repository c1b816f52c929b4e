package app.report.flow

import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * Each tempoFlow emission is treated as a mission close press.
 */
suspend fun ReportActivity.collectMissionClosePressed() {
    viewModelReport.tempoFlow.collect(MissionHeaderEmitter(this))
}
