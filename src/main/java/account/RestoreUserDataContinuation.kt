/*
 * Suspends on the view model's restoreUserData and returns whatever that returns.
 */
package account

import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel

/**
 * Continuation of restoreUserData; resumes it.
 */
class RestoreUserDataContinuation(private val viewModel: AccountManagementViewModel) {
    suspend fun invokeSuspend() = viewModel.restoreUserData()
}
