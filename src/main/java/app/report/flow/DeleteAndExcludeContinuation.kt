package app.report.flow

import kotlinx.coroutines.Dispatchers
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kotlinx.coroutines.withContext

/**
 * Works only on the swing held in poseSource, passed as a one-element list.
 */
internal suspend fun ReportMetadataViewModel.deleteAndExclude() {
    val swings = listOf(swingMetadata.videoName)

    // Storage work runs on IO; the analytics event fires only after it returns without throwing.
    withContext(Dispatchers.IO) {
        timeProvider.deleteAndExclude(swings)
    }

    FirebaseAnalyticsAccessor.reportEventAiReportDeleteDialogCheckboxOn()
}
