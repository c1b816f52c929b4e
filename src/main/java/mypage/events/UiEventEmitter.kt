/*
 * Turns main-screen UI events into on-screen feedback. The login-required event opens the
 * login-required dialog with a screen action runner for action 28, and any other value shows an
 * under-construction snackbar.
 */
package mypage.events

import app.dialog.showLoginRequireDialog
import app.listeners.ScreenActionRunner
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal class UiEventEmitter<T>(private val activity: MyPageActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values are matched by type rather than cast, so a value of any other type goes to the
        // snackbar instead of throwing.
        if(value is MyPageMainEventViewModel.MainEvent.ShowLoginRequireDialog) activity.supportFragmentManager.showLoginRequireDialog(ScreenActionRunner(activity, 28)) else {
            val snackBar = activity.binding.snackBar
            snackBar.setText(activity.getString(R.string.under_construction))
            snackBar.show()
        }
    }
}
