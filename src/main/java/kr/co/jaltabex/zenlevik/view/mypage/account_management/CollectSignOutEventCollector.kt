/*
 * Routes each sign-out event from the view model to the matching provider's sign-out. Each runs in
 * a new coroutine in the activity's lifecycle scope, so emit returns at once and collection
 * continues while the sign-out proceeds; that coroutine ends with the activity's lifecycle.
 */
package kr.co.jaltabex.zenlevik.view.mypage.account_management

import account.SignOutAppleLambda
import account.SignOutGoogleLambda
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/* Starts the provider-specific sign-out for each sign-out event */
internal class CollectSignOutEventCollector(
    private val activity: AccountManagementActivity,
) : FlowCollector<AccountManagementViewModel.SignOutEvent> {
    override suspend fun emit(value: AccountManagementViewModel.SignOutEvent) {
        activity.run {
            // The when is exhaustive over the sealed type, so a new event case must be handled
            // here.
            when (value) {
                is AccountManagementViewModel.SignOutEvent.GoogleSignOut -> {
                    lifecycleScope.launch {
                        SignOutGoogleLambda(activity)()
                    }
                }

                is AccountManagementViewModel.SignOutEvent.AppleSignOut -> {
                    lifecycleScope.launch {
                        SignOutAppleLambda(activity)()
                    }
                }
            }
        }
    }
}
