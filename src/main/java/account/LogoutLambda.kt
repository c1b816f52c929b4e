/*
 * Marks logout in progress, shows loading and clears user data, closing the screen only if that
 * succeeded. It then logs out of OneSignal, resets the marketing-page flag and reinitializes the
 * view model.
 */
package account

import androidx.lifecycle.viewModelScope
import com.onesignal.OneSignal
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel
import app.user.MarketingPageTracker

/**
 * Shows loading, clears the current user's data and logs out of OneSignal.
 */
class LogoutLambda(private val model: AccountManagementViewModel) {
    suspend operator fun invoke() {
        model.logoutInProgress = true
        // Launched separately so that showing loading does not hold up the data clearing below.
        model.viewModelScope.launch {
            model.mutableSettingsState.emit(true)
        }
        val success = model.clearCurrentUserData()
        if (success) {
            model.closeWithDataChanged()
        }
        // These steps run whether or not clearing succeeded.
        OneSignal.logout()
        MarketingPageTracker.setMarketingPageSeen(false)
        model.logoutInProgress = false
        model.initialize()
    }
}
