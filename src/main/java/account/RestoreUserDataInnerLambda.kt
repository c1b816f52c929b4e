package account

import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel

/**
 * Closes the screen with the data-changed result.
 */
class RestoreUserDataInnerLambda(private val viewModel: AccountManagementViewModel) {
    suspend operator fun invoke() {
        // Closes the screen with the data-changed result once restoring finishes.
        viewModel.closeWithDataChanged()
    }
}
