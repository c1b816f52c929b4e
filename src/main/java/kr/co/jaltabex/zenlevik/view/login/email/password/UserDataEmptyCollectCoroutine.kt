/*
 * Sends the user on to nickname entry whenever a UserDataEmpty event arrives on the view model's
 * passwordErrorFlow.
 */
package kr.co.jaltabex.zenlevik.view.login.email.password

import auth.AuthProvider
import kotlinx.coroutines.flow.FlowCollector

class UserDataEmptyCollectCoroutine(private val activity: LoginWithEmailPasswordActivity) {

    class UserDataEmptyEmitter(private val activity: LoginWithEmailPasswordActivity) :
        FlowCollector<LoginWithEmailPasswordViewModel.Event.UserDataEmpty> {
        override suspend fun emit(value: LoginWithEmailPasswordViewModel.Event.UserDataEmpty) {

            // Passes the current text of inputSecond and the UPDATE_FIRE_STORE_EMAIL provider. The
            // text is read when the event is handled, not when it was emitted.
            activity.proceedToNickname(
                activity.binding.inputSecond.text,
                AuthProvider.UPDATE_FIRE_STORE_EMAIL
            )
        }
    }

    suspend operator fun invoke() {
        activity.viewModel.passwordErrorFlow.flow.collect(UserDataEmptyEmitter(activity))
    }
}
