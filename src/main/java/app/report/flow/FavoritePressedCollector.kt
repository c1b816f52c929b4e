/*
 * Shows a snackbar for each FavoritePressed event on the shared view model's swing tip flow, and
 * may start the like promotion check when a favorite is added. The nested emitter picks the
 * message from isFavorite, updates the promotion view model, and then shows the snackbar.
 */
package app.report.flow

import kr.co.jaltabex.zenlevik.R
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import trigger.PromotionTrigger

/**
 * 즐겨찾기 토글 이벤트를 스낵바로 표시한다.
 */
class FavoritePressedCollector(private val activity: ReportActivity) {
    suspend operator fun invoke() {
        activity.sharedViewModel.swingTipFlow.flow.filterIsInstance<ReportViewModel.ReportEvent.FavoritePressed>().collect(FavoritePressedEmitter(activity))
    }

    /**
     * 즐겨찾기 결과에 따라 스낵바 메시지를 표시한다.
     */
    class FavoritePressedEmitter(
        private val activity: ReportActivity,
    ) : FlowCollector<ReportViewModel.ReportEvent.FavoritePressed> {
        override suspend fun emit(value: ReportViewModel.ReportEvent.FavoritePressed) {
            val snackBarText =
                if (value.isFavorite) {
                    R.string.report_header_favorites_tip_msg
                } else {
                    R.string.report_header_favorites_default_tip_msg
                }
            if (value.isFavorite) {
                if (activity.userPromotionViewModel.pendingBillingRedirect) {
                    // The trigger is stored before the check runs because the in-app review
                    // collector reads it to choose its "like" label.
                    activity.userPromotionViewModel.promotionCase = PromotionTrigger.LIKE
                    activity.userPromotionViewModel.checkUserPromotionEvent(false)
                }
            }
            activity.showSnackBar(snackBarText)
        }
    }
}
