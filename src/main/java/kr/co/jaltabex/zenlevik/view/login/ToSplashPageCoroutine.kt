/*
 * Emits a ToSplashPage event carrying Unit on the view model's toSplashPageFlow.
 */
package kr.co.jaltabex.zenlevik.view.login

object ToSplashPageCoroutine {
    suspend fun run(activity: LoginViewModel) {
        val binding = activity.toSplashPageFlow
        binding.emit(LoginViewModel.LoginEvent.ToSplashPage(Unit))
    }
}
