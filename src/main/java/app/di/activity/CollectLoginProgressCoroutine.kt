/*
 * Turns the view model's loading flow into a progress dialog: each true shows a new
 * LoginProgressDialog and keeps it in the activity's appSettings, and each false dismisses that
 * kept dialog and clears the reference.
 */
package app.di.activity

import dialog.LoginProgressDialog
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.login.LoginActivity

/**
 * `viewModel.loginProgress`를 구독하여 로그인 진행 다이얼로그를 표시하거나 닫습니다.
 */
suspend fun collectLoginProgress(activity: LoginActivity) {
    val loginProgress = activity.viewModel.loadingEvent
    loginProgress.collect(LoginProgressCollector(activity))
}

private class LoginProgressCollector(private val activity: LoginActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            val d = LoginProgressDialog()
            d.show(activity.supportFragmentManager, "showLoginProgressBar")
            activity.appSettings = d
        } else {
            // With no dialog kept, a false value does nothing here.
            activity.appSettings?.dismiss()
            activity.appSettings = null
        }
    }
}
