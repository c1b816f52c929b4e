/*
 * Converts each login-result event from the activity's view model into RESULT_OK or
 * RESULT_CANCELED, then finishes the activity.
 */
package kr.co.jaltabex.zenlevik.view.login

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

object CollectLoginSuccessEvent {
    suspend fun collect(activity: LoginActivity) {
        val binding = activity.viewModel.loginSuccessEvent
        // Suspends for as long as the flow stays open.
        binding.collect(LoginSuccessCollector(activity))
    }

    private class LoginSuccessCollector(private val activity: LoginActivity) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {

            // Casting throws if anything other than a LoginSuccess event arrives, which ends the
            // collection.
            val loginSuccess = (value as LoginViewModel.LoginEvent.LoginSuccess).loginSuccess

            if (loginSuccess) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

        }
    }
}
