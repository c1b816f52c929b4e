package app.report.flow

import android.content.Context
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import prefs.HashUtil
import report.ReportEventViewModel.ReportEvent

/**
 * Emits the speed snackbar event at most once, guarded by a persisted flag.
 */
internal class VideoSpeedToastCoroutine(private val viewModel: ReportEventViewModel) {

    suspend fun run() {
        val context: Context = ZenleVikApp.context
        val alreadyShown = (ZenleVikApp.getAllSettings()["report_video_speed_toast"] as? Boolean) == true
        if (alreadyShown) return
        // The flag is written before emitting, so a cancelled emit still counts as shown.
        HashUtil.store("report_video_speed_toast", true)
        viewModel.feedbackState.emit(ReportEvent.ShowReportVideoSpeedSnackBar(Unit))
    }
}
