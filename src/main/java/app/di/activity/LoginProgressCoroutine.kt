/*
 * Shows or hides the login loading indicator by emitting the given visibility flag.
 */
package app.di.activity

import kr.co.jaltabex.zenlevik.view.login.LoginViewModel

internal class LoginProgressCoroutine(
    private val viewModel: LoginViewModel,
    private val visible: Boolean,
) {
    suspend fun run() {
        viewModel.loadingFlow.emit(visible)
    }
}
