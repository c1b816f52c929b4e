/*
 * Collects the promotion view model's UI events. When an event asks for the in-app review
 * promotion, it logs the popup view and shows a review dialog in the fragment's child fragment
 * manager under the tag InAppReviewDialog. Other promotion cases do nothing.
 */
package dailyreport.video

import problemlist.PostureListDispatchAction
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel
import promotion.PromotionCase

class CollectInAppReviewTimeExpiredEvent(private val fragment: DailyReportVideoFragment) {

    suspend operator fun invoke() {
        fragment.promotionViewModel.value.uiState.flow.collect(
            InAppReviewTimeExpiredCollector(fragment)
        )
    }


    class InAppReviewTimeExpiredCollector(
        private val fragment: DailyReportVideoFragment,
    ) : FlowCollector<UserPromotionViewModel.UiEvent> {

        override suspend fun emit(value: UserPromotionViewModel.UiEvent) {
            // Every event is cast to CheckUserPromotion, so any other UiEvent subtype arriving
            // here throws a ClassCastException.
            val targetValue = value as UserPromotionViewModel.UiEvent.CheckUserPromotion
            when (targetValue.promotionCase) {

                PromotionCase.IN_APP_REVIEW -> {
                    FirebaseAnalyticsAccessor.reportEventReviewPopUpView("back")
                    AlertDialogFragment().apply {
                        setTitleRes(app.R.string.inappreview_dialog_title)
                        setMessageRes(app.R.string.inappreview_dialog_message)
                        cancelTextRes = app.R.string.txt_later
                        // Tapping the later button runs PostureListDispatchAction with this
                        // fragment and 18.
                        cancelClick = { PostureListDispatchAction(fragment, 18)() }
                        // The leave-review button runs InAppReviewExitAction, which only logs the
                        // exit analytics event.
                        setConfirmButton(DialogButton(app.R.string.txt_leave_review, InAppReviewExitAction()))
                        iconRes = app.R.drawable.img_popup_0_5
                    }.show(fragment.childFragmentManager, "InAppReviewDialog")
                }

                else -> {
                }
            }
        }


    }
}
