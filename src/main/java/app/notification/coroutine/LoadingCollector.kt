/*
 * Collects the view model's progress indicator flow for as long as the calling coroutine runs,
 * handing each value to ProgressDialogCollector.
 */
package app.notification.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity

class LoadingCollector(private val activity: NotificationActivity) {
    suspend operator fun invoke() {
        activity.viewModel.progressIndicator.collect(
            ProgressDialogCollector(activity)
        )
    }
}
