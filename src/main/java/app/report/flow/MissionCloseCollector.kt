/*
 * Merges two shared view model flows and keeps only mission-close events, passing each one to
 * MissionHeaderEmitter; any other event type on those flows is dropped here.
 */
package app.report.flow

import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.filterIsInstance
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * Mission close presses arrive on tempoFlow and missionFlow.
 */
suspend fun ReportActivity.collectMissionClosePressed() {
    merge(sharedViewModel.tempoFlow, sharedViewModel.missionFlow).filterIsInstance<ReportViewModel.ReportEvent.MissionClosePressed>().collect(MissionHeaderEmitter(this))
}
