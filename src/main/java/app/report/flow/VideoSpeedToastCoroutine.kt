/*
 * Emits the video-speed snack bar event on the feedback flow unless the report_video_speed_toast
 * setting already reads true. The flag is written before the event is emitted.
 */
package app.report.flow

import event.Event

import android.content.Context
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import prefs.HashUtil
import app.report.flow.ReportViewModel.ReportEvent

internal class VideoSpeedToastCoroutine(private val viewModel: ReportViewModel) {

    suspend fun run() {
        val context: Context = ZenleVikApp.context
        // Only a stored Boolean true counts as shown; a missing value or another type lets the
        // snack bar through.
        val alreadyShown = (ZenleVikApp.AppHelper.getAllSettings()["report_video_speed_toast"] as? Boolean) == true
        if (alreadyShown) return
        // The flag is stored before emit, so it is set even if the suspended emission is
        // cancelled.
        HashUtil.put("report_video_speed_toast", true)
        viewModel._feedbackFlow.emit(ReportEvent.ShowReportVideoSpeedSnackBar(Event(Unit)))
    }
}
