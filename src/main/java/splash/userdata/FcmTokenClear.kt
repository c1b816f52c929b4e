/*
 * Clears the FCM token through the view model, as one suspendable step.
 */
package splash.userdata

import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel

class FcmTokenClear(private val viewModel: SplashUserDataViewModel) {
    suspend fun run() {
        viewModel.clearFcmToken()
    }
}
