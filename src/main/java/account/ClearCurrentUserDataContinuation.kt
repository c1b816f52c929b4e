package account

import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel

/**
 * Continuation of clearCurrentUserData; resumes it and returns its result.
 */
class ClearCurrentUserDataContinuation(
    private val viewModel: AccountManagementViewModel,
) {
    suspend fun invokeSuspend(): Boolean {
        // Returns the view model's result unchanged; true means the data was cleared.
        return viewModel.clearCurrentUserData()
    }
}
