/*
 * Undoes a login: signs out of Firebase, clears the FCM token, then resets UserInfoState, in that
 * order.
 */
package splash.userdata

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel
import app.support2.CommonUtils

class LoginProcessClear(private val viewModel: SplashUserDataViewModel) {
    suspend fun run() {
        CommonUtils.logoutFirebase()
        viewModel.clearFcmToken()
        UserInfoState.reset()
    }
}
