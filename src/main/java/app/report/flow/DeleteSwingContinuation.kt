package app.report.flow

import kotlinx.coroutines.Dispatchers
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kotlinx.coroutines.withContext

/**
 * Deletes only the current swing; the analytics event is sent once the IO call has
 * finished.
 */
internal suspend fun ReportMetadataViewModel.deleteSwing() {
    val swings = listOf(swingMetadata.videoName)

    withContext(Dispatchers.IO) {
        getCachedSwingDataUseCase(swings)
    }

    FirebaseAnalyticsAccessor.reportEventAiReportDeleteSwing()
}
