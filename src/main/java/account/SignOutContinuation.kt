/*
 * Carries an authentication result into sign-out. A failed status is reported back through the
 * view model. A success with a stored user id waits two seconds and asks the auth manager to sign
 * out, and the nested handler turns that outcome into closing the screen or a failure report. Each
 * branch resets the view model with initialize, and the success path does so only once the handler
 * is called back.
 */
package account

import app.user.MarketingPageTracker
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel

internal class SignOutContinuation(
    private val status: FirebaseAuthResultStatus,
    private val viewModel: AccountManagementViewModel,
) {
    suspend fun invoke() {
        if (!status.isSuccess) {
            viewModel.initialize()
            viewModel.launchAuthResult(status)
            return
        }

        // A missing user id is reported as an invalid user, and the code stops before any
        // sign-out.
        val userProfileId = viewModel.preferences.getUserId() ?: run {
            viewModel.launchAuthResult(FirebaseAuthResultStatus.ERROR_INVALID_USER)
            viewModel.initialize()
            return
        }

        MarketingPageTracker.setMarketingPageSeen(false)
        delay(2000L)
        viewModel.authManager.signOut(
            userProfileId,
            SignOutResultHandler(viewModel),
        )
    }

    private class SignOutResultHandler(
        private val viewModel: AccountManagementViewModel,
    ) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            viewModel.initialize()
            if (success) {
                viewModel.closeWithDataChanged()
                ZenleVikApp.AppHelper.saveSettings(
                    mapOf(
                        "latest_login_provide_id" to "",
                    ),
                )
            } else {
                viewModel.launchAuthResult(FirebaseAuthResultStatus.FAIL)
            }
        }
    }
}
