/*
 * Emits the given AuthProvider as a ToSignUpNickname event on the view model's
 * toSignUpNicknameFlow.
 */
package kr.co.jaltabex.zenlevik.view.login

import account.AuthProvider

object ToSignUpNicknameCoroutine {
    suspend fun run(activity: LoginViewModel, value: AuthProvider) {
        val binding = activity.toSignUpNicknameFlow
        binding.emit(LoginViewModel.LoginEvent.ToSignUpNickname(value))
    }
}
