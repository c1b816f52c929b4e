/*
 * Closes the activity for every navigation event the view model emits, without inspecting the
 * event, since CloseWithDataChanged is the sealed type's only case.
 */
package kr.co.jaltabex.zenlevik.view.mypage.account_management

import android.app.Activity
import android.os.Build
import app.dispatch2.ActivityTransitions
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

/* Closes the activity with a result when the view model reports changed data */
internal class CollectAccountManagementEventCollector(
    private val activity: AccountManagementActivity,
) : FlowCollector<AccountManagementViewModel.NavigationEvent> {
    override suspend fun emit(value: AccountManagementViewModel.NavigationEvent) {
        activity.run {
            // Setting RESULT_OK before finish lets the opening screen learn that the account data
            // changed.
            setResult(Activity.RESULT_OK)
            finish()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.applyCloseTransition(this)
            } else {
                // Below Android 14 the deprecated per-call transition plays a fade-in with a
                // bottom slide-out.
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
            }
        }
    }
}
