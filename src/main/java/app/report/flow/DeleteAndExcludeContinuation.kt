package app.report.flow

import kotlinx.coroutines.Dispatchers
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kotlinx.coroutines.withContext

/**
 * Works only on the swing held in swingMetadata, passed as a one-element list.
 */
internal suspend fun ReportMetadataViewModel.deleteAndExclude() {
    val swings = listOf(swingMetadata.videoName)

    // Storage work runs on IO; the analytics event fires only after it returns without throwing.
    withContext(Dispatchers.IO) {
        swings.forEach { getCachedSwingDataUseCase.excludeSwingItem(it) }
        getCachedSwingDataUseCase(swings)
    }

    FirebaseAnalyticsAccessor.reportEventAiReportDeleteDialogCheckboxOn()
}
