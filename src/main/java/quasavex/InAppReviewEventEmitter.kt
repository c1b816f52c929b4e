package quasavex

import kr.co.jaltabex.zenlevik.R

import android.content.Intent
import tracking.AdPlacement
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.swingimage.ReviewPopupAnalyticsCall
import analytics.AnalyticsHolder
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel

// ユーザープロモーションダイアログ
class InAppReviewEventEmitter(private val fragment: QuasaVexFragment) : FlowCollector<UserPromotionViewModel.UiEvent> {
    override suspend fun emit(value: UserPromotionViewModel.UiEvent) {
        // 1: レビューダイアログ表示, 2: 課金画面へ遷移
        when ((value as UserPromotionViewModel.UiEvent.CheckUserPromotion).promotionCase.ordinal) {
            1 -> {
                FirebaseAnalyticsAccessor.reportEventReviewPopUpView("back")
                // The child fragment manager ties the dialog to this fragment's lifecycle.
                val fm = fragment.childFragmentManager
                val callback = ReviewDialogCallback(fragment, 1)
                val button = DialogButton(R.string.cancel, ReviewPopupAnalyticsCall(0, 1))
                // Icon, texts and listeners are all set before show.
                val dialog = AlertDialogFragment()
                dialog.iconRes = R.drawable.img_review_popup
                dialog.setTitleRes(R.string.review_popup_title)
                dialog.setMessageRes(R.string.review_popup_message)
                dialog.positiveButtonTextRes = R.string.popup_send_review
                dialog.positiveListener = callback
                dialog.setNegativeButton(button)
                dialog.show(fm, "InAppReviewDialog")
            }
            2 -> {
                AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_BACK
                AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_BACK
                // The intent is built from the host context, not the fragment.
                fragment.startActivity(Intent(fragment.requireHostContext(), BillingClientActivity::class.java))
            }

            else -> Unit
        }
    }
}
