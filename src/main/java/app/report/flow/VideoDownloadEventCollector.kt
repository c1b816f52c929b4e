package app.report.flow

import download.VideoDownloadStatus
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.ai_report.report_footer.AiReportFooterViewModel
import app.dialog3.LoadingDialogFragment

class VideoDownloadEventCollector(
    private val activity: ReportActivity
) {
    suspend fun collect() {
        activity.footerViewModel.videoDownloadState.collect(Emitter(activity))
    }

    private class Emitter(
        private val activity: ReportActivity
    ) : FlowCollector<AiReportFooterViewModel.ViewEvent.VideoDownloadStatusChanged> {
        override suspend fun emit(value: AiReportFooterViewModel.ViewEvent.VideoDownloadStatusChanged) {
            val status = value.status
            // LOADING shows a loading dialog and stores it in analyticsTracker. FAIL and OK
            // dismiss whatever is stored there, clear it, then show the matching snackbar.
            when (status) {
                VideoDownloadStatus.FAIL -> {
                    val tracker = activity.settingDialogFragment
                    // This is null when no LOADING came first. The safe call still lets the
                    // snackbar show in that case.
                    tracker?.dismiss()
                    activity.settingDialogFragment = null
                    activity.showSnackBar(R.string.ai_report_video_save_failed)
                }
                VideoDownloadStatus.OK -> {
                    val tracker = activity.settingDialogFragment
                    tracker?.dismiss()
                    activity.settingDialogFragment = null
                    activity.showSnackBar(R.string.ai_report_video_save_success)
                }
                VideoDownloadStatus.LOADING -> {
                    // Stored so the next FAIL or OK can dismiss it. The tag names it within
                    // the fragment manager.
                    val dialog = LoadingDialogFragment()
                    val fm = activity.supportFragmentManager
                    dialog.show(fm, "CommonProgressLoading")
                    activity.settingDialogFragment = dialog
                }
            }
        }
    }
}
