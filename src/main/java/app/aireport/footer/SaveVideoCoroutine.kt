/*
 * Saves the video at videoUrl to the gallery by running SaveVideoToGallery on the IO dispatcher.
 * It publishes LOADING, then OK or FAIL, to the footer view model and reports a matching analytics
 * event. Any Exception is logged and turned into FAIL, so a thrown save does not leave the status
 * at LOADING.
 */
package app.aireport.footer

import app.image.SaveVideoToGallery
import download.VideoDownloadStatus
import com.google.firebase.messaging.ErrorLogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.report_footer.AiReportFooterViewModel

class SaveVideoCoroutine(private val viewModel: AiReportFooterViewModel, private val videoUrl: String) {
    suspend fun save() {
        try {
            viewModel.setVideoDownloadStatus(VideoDownloadStatus.LOADING)

            // The name comes from the current epoch milliseconds. For example, a reading of
            // 1234567 gives 1234567.mp4.
            val fileName = System.currentTimeMillis().toString() + ".mp4"
            val context = ZenleVikApp.AppHelper.getContext()
            // SaveVideoToGallery is passed as withContext's block, so it runs on IO. Its Boolean
            // result comes back to the caller's context.
            val isSuccess = withContext(
                Dispatchers.IO,
                SaveVideoToGallery(context, videoUrl, fileName)
            )

            val status = if (isSuccess) {
                FirebaseAnalyticsAccessor.reportEventVideoDownloadSucceed()
                VideoDownloadStatus.OK
            } else {
                FirebaseAnalyticsAccessor.reportEventVideoDownloadFail()
                VideoDownloadStatus.FAIL
            }

            // Set only after the analytics event has been reported for the same outcome.
            viewModel.setVideoDownloadStatus(status)

        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "save video error, ", "TAG_DEBUG")
            viewModel.setVideoDownloadStatus(VideoDownloadStatus.FAIL)
        }
    }
}
