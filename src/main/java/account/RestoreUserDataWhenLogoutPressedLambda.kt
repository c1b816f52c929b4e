package account

import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel

/**
 * Restores the user data when logout is pressed.
 */
class RestoreUserDataWhenLogoutPressedLambda(private val model: AccountManagementViewModel) {
    suspend operator fun invoke() {
        // Runs the restore when logout is pressed instead of clearing data.
        model.restoreUserData()
    }
}
