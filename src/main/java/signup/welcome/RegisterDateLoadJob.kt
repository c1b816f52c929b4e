/*
 * Fetches the register date from the view model's repository and stores it in the view model's
 * inputText.
 */
package signup.welcome

import kr.co.jaltabex.zenlevik.view.signup.welcome.SignUpWelcomeViewModel

class RegisterDateLoadJob(private val viewModel: SignUpWelcomeViewModel) {

    suspend fun load() {
        viewModel.inputText.value = viewModel.repository.getRegisterDate()
    }
}
