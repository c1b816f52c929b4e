package app.swingimage

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel

class CollectInAppReviewTimeExpiredEvent(private val activity: SwingImageDownloadActivity) {
    suspend fun run() {
        // Collection suspends for as long as the flow is active, so run never returns on its own.
        activity.userPromotionViewModelLazy.value.uiState.flow.collect(InAppReviewCollector<Any?>(activity))
    }
}

/** Shows the in-app review dialog on [activity] when the promotion check asks for it. */
suspend fun UserPromotionViewModel.collectInAppReviewTimeExpiredEvent(activity: SwingImageDownloadActivity) =
    uiState.flow.collect(InAppReviewCollector<Any?>(activity))
