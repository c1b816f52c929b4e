package account

import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel

/**
 * Closes the screen with the data-changed result.
 */
class RestoreUserDataLambda(private val viewModel: AccountManagementViewModel) {
    suspend operator fun invoke() {
        // Same action as the inner lambda: closes the screen with the data-changed result.
        viewModel.closeWithDataChanged()
    }
}
