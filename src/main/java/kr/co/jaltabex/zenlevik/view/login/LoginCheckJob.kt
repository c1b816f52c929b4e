package kr.co.jaltabex.zenlevik.view.login

import kotlinx.coroutines.CoroutineScope

/**
 * The login check run when a signed-in session exists (LoginActivity does the same on start):
 * onLoginCompleted saves the finished login and finishes or routes to splash.
 */
internal class LoginCheckJob(
    private val viewModel: LoginViewModel,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onLoginCompleted()
    }
}
