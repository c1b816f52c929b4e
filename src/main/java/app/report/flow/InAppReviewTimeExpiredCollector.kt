/*
 * Turns an in-app review promotion check into a review dialog, but only when the pending promotion
 * came from a like or a share. Each CheckUserPromotion event from the promotion view model's UI
 * state goes to the nested emitter. The emitter reads the trigger stored on that view model and
 * logs a pop-up view under "like" or "share". It then shows a dialog whose two buttons log under
 * the same label.
 */
package app.report.flow

import app.callbacks2.ActionInvoker
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import resources.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel
import promotion.PromotionCase
import trigger.PromotionTrigger

/**
 * 인앱 리뷰 만료 이벤트를 처리한다.
 */
class InAppReviewTimeExpiredCollector(private val activity: ReportActivity) {
    suspend operator fun invoke() {
        activity.userPromotionViewModel.uiState.flow.filterIsInstance<UserPromotionViewModel.UiEvent.CheckUserPromotion>().collect(InAppReviewTimeExpiredEmitter(activity))
    }

    /**
     * 리뷰 다이얼로그를 표시한다.
     */
    class InAppReviewTimeExpiredEmitter(
        private val activity: ReportActivity,
    ) : FlowCollector<UserPromotionViewModel.UiEvent.CheckUserPromotion> {
        override suspend fun emit(value: UserPromotionViewModel.UiEvent.CheckUserPromotion) {
            // Events for any other promotion case are ignored.
            if (value.promotionCase != PromotionCase.IN_APP_REVIEW) return
            // Any trigger other than LIKE or SHARE returns before logging or showing anything.
            val purchaseStatus =
                when (activity.userPromotionViewModel.promotionCase) {
                    PromotionTrigger.LIKE -> "like"
                    PromotionTrigger.SHARE -> "share"
                    else -> return
                }
            FirebaseAnalyticsAccessor.reportEventReviewPopUpView(purchaseStatus)
            val supportFragmentManager = activity.supportFragmentManager
            // The shared action's review branch (any type past 10) asks the store for the review and
            // logs the choice under the same label.
            val reviewAction = ActionInvoker(11, activity, purchaseStatus)
            val remindLaterButton =
                DialogButton(R.string.common_not) {
                    FirebaseAnalyticsAccessor.reportEventReviewPopUpExit(purchaseStatus)
                }
            AlertDialogFragment().apply {
                iconRes = R.drawable.ic_review
                setTitleRes(R.string.in_app_review_title)
                setMessageRes(R.string.in_app_review_description)
                setConfirmButton(DialogButton(R.string.common_do_it, reviewAction))
                setCancelButton(remindLaterButton)
                show(supportFragmentManager, "InAppReviewDialog")
            }
        }
    }
}
