/*
 * Sets the main view model's marketing dialog flag: default and guest users always get true,
 * others get the repository's expired-dialog answer for their uid.
 */
package app.main.collect

import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.main.MainViewModel
import app.firebase.UserInfoState

suspend fun CoroutineScope.checkExpiredDialog(mainViewModel: MainViewModel)
{
    mainViewModel.marketingDialogState.value =
        if (UserInfoState.isDefaultOrGuest())
        {
            // The repository is not asked for these users.
            true
        }
        else
        {
            val expiredLD =
                mainViewModel.repository.isExpiredDialogNeeded(UserInfoState.uid)
            expiredLD
        }
}
