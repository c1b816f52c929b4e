/*
 * Sets the view model's marketing term in user info to false and returns that call's result.
 */
package app.notification.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationViewModel

class UpdateMarketingTermContinuation(private val viewModel: NotificationViewModel) {
    suspend fun invokeSuspend(): Any = viewModel.updateMarketingTermInUserInfo(false)
}
