/*
 * Shows or hides a loading dialog for each Boolean from the view model's navigationEvents flow. A
 * true value creates and shows a new LoadingDialogFragment and stores it in activity.binding. A
 * false value dismisses whatever dialog is stored there and sets the reference to null.
 */
package app.signout

import app.dialog3.LoadingDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity

internal class ShowLoadingCollector(private val activity: PasswordSignOutActivity) {
    suspend fun collect() {
        activity.viewModel.navigationEvents.collect(ShowLoadingEmitter(activity))
    }

    private class ShowLoadingEmitter(
        private val activity: PasswordSignOutActivity
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            activity.binding = if (value) {
                LoadingDialogFragment().apply {
                    show(
                        this@ShowLoadingEmitter.activity.supportFragmentManager,
                        "collectSignOutSuccessEvent"
                    )
                    // Set on the new fragment right after show, before it is stored on the
                    // activity.
                    isShowing = true
                }
            } else {
                // If no dialog is stored, the safe call skips dismiss and binding stays null.
                activity.binding?.dismiss()
                null
            }
        }
    }
}
