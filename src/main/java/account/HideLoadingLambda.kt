/*
 * Emits false into the view model's settings state, the same value LogoutLambda sets to true while
 * logging out.
 */
package account

import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel

/**
 * Hides the loading indicator.
 */
class HideLoadingLambda(private val model: AccountManagementViewModel) {
    suspend operator fun invoke() {
        model.mutableSettingsState.emit(false)
    }
}
