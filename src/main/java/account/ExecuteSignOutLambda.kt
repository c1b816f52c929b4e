/*
 * Routes sign-out by the provider read from the current auth token. Google and Apple each get
 * their own job, launched in the view model's scope. Any other provider is reported as an
 * invalid-user error instead.
 */
package account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseProvideId
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AppleSignOutJob
import kr.co.jaltabex.zenlevik.view.mypage.account_management.GoogleSignOutJob

/**
 * Starts the sign-out flow for the provider the user signed in with.
 */
class ExecuteSignOutLambda(private val viewModel: AccountManagementViewModel) {
    suspend operator fun invoke() {
        when (FirebaseAuthManager.getSignInProvideIdByAuthToken()) {
            // launch returns at once, so invoke does not wait for the sign-out job to finish.
            FirebaseProvideId.GOOGLE -> viewModel.viewModelScope.launch { GoogleSignOutJob(viewModel) }
            FirebaseProvideId.APPLE -> viewModel.viewModelScope.launch { AppleSignOutJob(viewModel) }
            else -> viewModel.handleSignOutError(FirebaseAuthResultStatus.ERROR_INVALID_USER)
        }
    }
}
