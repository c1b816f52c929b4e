/*
 * Watches the user-promotion view model's UI state and turns each promotion check into a screen
 * action. The billing case sets the ad-placement tracker and starts the billing activity. The
 * review case logs a popup view and shows a review dialog in this fragment's child fragment
 * manager. Calling invoke suspends for as long as collect runs, so it has to be called from a
 * coroutine.
 */
package app.zalvenex

import android.content.Intent
import app.R
import tracking.AdPlacement
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.swingimage.ReviewExitAnalyticsCall
import analytics.AnalyticsHolder
import kotlinx.coroutines.flow.FlowCollector
import promotion.PromotionCase
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel

/**
 * InAppReviewExpiredCollectorJob
 * InAppReview 체크 collector
 */
class InAppReviewExpiredCollectorJob(val  fragment: ZalveNexFragment) {
    suspend operator fun invoke() {

        fragment.userPromotionViewModelLazy.value.uiState
            .collect(InAppReviewStateCollector(fragment))
    }

    /**
     * Each emit reads the fragment's context and child fragment manager, so emits must arrive
     * while the fragment is attached; requireContext throws IllegalStateException otherwise.
     */
    class InAppReviewStateCollector(val fragment: ZalveNexFragment) : FlowCollector<UserPromotionViewModel.UiEvent>{
        override suspend fun emit(value: UserPromotionViewModel.UiEvent) {
            // Every other event type returns here, so only a promotion check can navigate or open
            // the dialog.
            if (value !is UserPromotionViewModel.UiEvent.CheckUserPromotion) return
            when(value.promotionCase){
                PromotionCase.TO_BILLING_PAGE -> {

                    //구매네비게이션 처리
                    AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_BACK
                    // The tracker placement is set before the activity starts, so it is already in
                    // place when the billing screen opens.
                    val intentToBilling = Intent(fragment.requireContext(), BillingClientActivity::class.java)
                    fragment.startActivity(intentToBilling)

                }
                PromotionCase.IN_APP_REVIEW -> {

                    //인앱 리뷰 팝업 띄우기
                    FirebaseAnalyticsAccessor.reportEventReviewPopUpView("back")

                    // The child fragment manager scopes the dialog to this fragment, not the
                    // activity.
                    val fragmentManager = fragment.childFragmentManager
                    // Index 0 selects the in-app review branch of ReviewDialogActionFunction; any
                    // other index would open the app settings page.
                    val positiveAction = ReviewDialogActionFunction(fragment, 0)
                    val negativeButton = DialogButton(R.string.text_next_time, ReviewExitAnalyticsCall(1))
                    // The dialog is fully set up inside apply before show registers it under the
                    // InAppReviewDialog tag.
                    AlertDialogFragment().apply {
                        //팝업 아이콘 drawable
                        iconResId = 2131231832
                        setTitleRes(R.string.dialog_message_detail_screen_one)
                        setMessageRes(R.string.dialog_message_detail_screen_two)
                        setConfirmButton(DialogButton(R.string.text_ok, positiveAction))
                        setCancelButton(negativeButton)
                    }.show(fragmentManager, "InAppReviewDialog")

                }
                else -> {

                }
            }
        }
    }

}
