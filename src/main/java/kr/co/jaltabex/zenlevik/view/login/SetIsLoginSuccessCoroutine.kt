package kr.co.jaltabex.zenlevik.view.login

object SetIsLoginSuccessCoroutine {
    /**
     * true and false both end up finishing the login screen.
     */
    suspend fun run(activity: LoginViewModel, value: Boolean) {
        val binding = activity.loginSuccessState
        binding.emit(LoginViewModel.UiEvent.LoginSuccess(value))
    }
}
