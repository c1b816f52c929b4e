package account

import kr.co.jaltabex.zenlevik.data.firebase.auth.AuthenticationWrapper
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity

/**
 * Re-authenticates with Apple and passes the result to the view model.
 */
class SignOutAppleLambda(private val activity: AccountManagementActivity) {
    suspend operator fun invoke() {
        // Suspends until Apple re-authentication finishes, then forwards whatever status came
        // back, success or error.
        val status = AuthenticationWrapper.reAuthenticateWithApple(activity)
        activity.accountViewModel.handleAuthResult(status)
    }
}
