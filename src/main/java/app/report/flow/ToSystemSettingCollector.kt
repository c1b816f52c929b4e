/*
 * Collects the shared view model's ad flow and keeps only ToSystemSetting events. For each one, it
 * opens the user settings screen through downloadLauncher, marked as coming from the report.
 * collect() returns only when that flow completes or the coroutine is cancelled.
 */
package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity

class ToSystemSettingCollector(
    private val activity: ReportActivity
) {
    suspend fun collect() {
        activity.sharedViewModel.adFlow.flow.filterIsInstance<ReportViewModel.ReportEvent.ToSystemSetting>().collect(Emitter(activity))
    }

    private class Emitter(
        private val activity: ReportActivity
    ) : FlowCollector<ReportViewModel.ReportEvent.ToSystemSetting> {
        override suspend fun emit(value: ReportViewModel.ReportEvent.ToSystemSetting) {
            val intent = Intent(activity, UserSettingMainActivity::class.java)
            // The key and value must match what the settings screen reads.
            intent.putExtra("isFromReport", true)
            activity.downloadLauncher.launch(intent)
        }
    }
}
