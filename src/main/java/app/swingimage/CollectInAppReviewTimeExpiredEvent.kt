package app.swingimage

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity

class CollectInAppReviewTimeExpiredEvent(private val activity: SwingImageDownloadActivity) {
    suspend fun run() {
        // Collection suspends for as long as the flow is active, so run never returns on its own.
        activity.userPromotionViewModelLazy.value.uiState.flow.collect(InAppReviewCollector<Any?>(activity))
    }
}
