/*
 * Reacts to promotion UI events by branching on the ordinal of promotionCase. Ordinal 1 logs a
 * review pop-up view, then shows an alert dialog in the child fragment manager. That dialog has a
 * send-review button and a cancel button. Ordinal 2 sets the ad placement and opens the billing
 * activity. Any other ordinal is ignored.
 */
package quasavex

import kr.co.jaltabex.zenlevik.R

import android.content.Intent
import tracking.AdPlacement
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.swingimage.ReviewPopupAnalyticsCall
import app.swingimage.ReviewRefuseAnalyticsCall
import app.review.confirmInAppReview
import app.support2.CommonUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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
            // Ordinals follow the declaration order of the promotionCase enum, so reordering its
            // constants changes which branch runs. For example, the third constant has ordinal 2
            // and goes to billing.
            1 -> {
                FirebaseAnalyticsAccessor.reportEventReviewPopUpView("back")
                val fm = fragment.childFragmentManager
                // Sending a review marks it confirmed and asks the store's in-app review flow.
                val callback = {
                    val viewModel = fragment.inAppReviewEventViewModel
                    viewModel.viewModelScope.launch { confirmInAppReview(viewModel) }
                    CommonUtils.requestInAppReview(fragment.requireActivity(), ReviewPopupAnalyticsCall(2)) {
                        // A refused review request reports through ReviewRefuseAnalyticsCall(1)
                        // with the value the request passes back.
                        ReviewRefuseAnalyticsCall(1)(it)
                    }
                }
                // The cancel button only carries ReviewPopupAnalyticsCall(1) as its action.
                // ReviewPopupAnalyticsCall(2) goes with the send path through requestInAppReview.
                val button = DialogButton(R.string.cancel, ReviewPopupAnalyticsCall(1))
                val dialog = AlertDialogFragment()
                dialog.iconRes = R.drawable.img_review_popup
                dialog.setTitleRes(R.string.review_popup_title)
                dialog.setMessageRes(R.string.review_popup_message)
                dialog.setConfirmButton(DialogButton(R.string.popup_send_review, callback))
                dialog.setCancelButton(button)
                // Showing the dialog through the child fragment manager keeps it tied to this
                // fragment, under the tag InAppReviewDialog.
                dialog.show(fm, "InAppReviewDialog")
            }
            2 -> {
                // The placement is set before the billing activity starts.
                AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_BACK
                AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_BACK
                // requireContext throws if the fragment is no longer attached when the event
                // arrives.
                fragment.startActivity(Intent(fragment.requireContext(), BillingClientActivity::class.java))
            }

            else -> Unit
        }
    }
}
