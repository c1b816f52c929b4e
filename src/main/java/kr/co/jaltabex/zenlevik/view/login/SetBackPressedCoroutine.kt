/*
 * Emits a BackPressed event carrying Unit into the view model's backPressedFlow.
 */
package kr.co.jaltabex.zenlevik.view.login

object SetBackPressedCoroutine {
    suspend fun run(activity: LoginViewModel) {
        val binding = activity.backPressedFlow
        binding.emit(LoginViewModel.LoginEvent.BackPressed(Unit))
    }
}
