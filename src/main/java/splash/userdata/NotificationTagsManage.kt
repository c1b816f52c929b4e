/*
 * Runs the view model's notification user-tag management as one suspendable step.
 */
package splash.userdata

import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel

class NotificationTagsManage(private val viewModel: SplashUserDataViewModel) {
    suspend fun run() {
        viewModel.manageNotificationUserTags()
    }
}
