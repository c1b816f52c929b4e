/*
 * Emits the given Boolean as a LoginSuccess event on the view model's loginSuccessFlow.
 */
package kr.co.jaltabex.zenlevik.view.login

object SetIsLoginSuccessCoroutine {
    suspend fun run(activity: LoginViewModel, value: Boolean) {
        val binding = activity.loginSuccessFlow
        binding.emit(LoginViewModel.LoginEvent.LoginSuccess(value))
    }
}
