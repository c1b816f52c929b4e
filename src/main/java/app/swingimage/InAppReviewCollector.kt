/*
 * Collects promotion check events for the swing image screen. When the case is in-app review, it
 * logs a popup view and shows a review dialog. The dialog's main button runs the download
 * handler's type 1 path, which shows a toast and starts the review request, and its negative
 * button logs an exit. Every other case is ignored.
 */
package app.swingimage

import app.dialog.DialogButton
import app.dialog.GFAlertDialog
import promotion.PromotionCase
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel

class InAppReviewCollector<T>(private val activity: SwingImageDownloadActivity) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value is cast to CheckUserPromotion, so a flow carrying any other type
        // throws ClassCastException here.
        when ((value as UserPromotionViewModel.UiEvent.CheckUserPromotion).promotionCase) {
            PromotionCase.IN_APP_REVIEW -> {
                // The view event is logged before the dialog is built and shown.
                FirebaseAnalyticsAccessor.reportEventReviewPopUpView("pic_of_the_day")
                val buttonInfo = DialogButton(
                    text = R.string.review_after,
                    onClick = ReviewExitAnalyticsCall(0)
                )
                GFAlertDialog().apply {
                    imageResourceId = R.drawable.img_review
                    titleResourceId(R.string.review_popup_text_aos)
                    contentResourceId(R.string.review_popup_desc_aos)
                    loadingBtnTextId = R.string.review_popup_cta_aos
                    // Type 1 selects the toast and review-request branch instead of going back.
                    onLoadingBtn = DownloadFailedHandler(1, this@InAppReviewCollector.activity)
                    negativeBtn(buttonInfo)
                }.show(activity.supportFragmentManager, "InAppReviewDialog")
            }

            else -> {}
        }
    }
}
