/*
 * Launches LanmeZoActivity through the activity's noteLauncher whenever a ToLanmeZo event arrives
 * on the shared videoFlow.
 */
package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import app.report.flow.ReportViewModel.ReportEvent
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity

/**
 * Collects ToLanmeZo events and opens the pro setting screen.
 */
class ToLanmeZoCollector(private val activity: ReportActivity) {
    suspend fun collect() {
        // Only ToLanmeZo events pass the filter; collect suspends while videoFlow emits.
        activity.sharedViewModel.videoFlow.filterIsInstance<ReportEvent.ToLanmeZo>().collect(ToLanmeZoEmitter(activity))
    }

    class ToLanmeZoEmitter(private val activity: ReportActivity) : FlowCollector<ReportEvent.ToLanmeZo> {
        override suspend fun emit(value: ReportEvent.ToLanmeZo) {
            // The intent carries no extras, and the event's own fields are not used.
            activity.noteLauncher.launch(Intent(activity, LanmeZoActivity::class.java))
        }
    }
}
