/*
 * Prepares the login screen by signing out of Firebase and clearing the shared user state.
 */
package app.di.activity

import app.firebase.UserInfoState
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.view.login.LoginViewModel

internal class LoginInitCoroutine(
    private val viewModel: LoginViewModel,
) {
    suspend fun run() {
        viewModel.sessionRepository
        CommonUtils.logoutFirebase()
        UserInfoState.reset()
    }
}
