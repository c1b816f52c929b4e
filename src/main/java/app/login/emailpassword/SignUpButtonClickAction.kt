/*
 * Click handler that ignores calls while the sign-up button is disabled, opens the activity's
 * dialog when isNetworkAvailable returns false, and otherwise performs a click on the sign-up
 * button.
 */
package app.login.emailpassword

import app.databinding.InputNavigationBinding
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity

class SignUpButtonClickAction(
    private val binding: InputNavigationBinding,
    private val activity: LoginWithEmailPasswordActivity
) : () -> Unit {

    override fun invoke() {

        if (!binding.signUpButton.isEnabled) return

        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            LoginWithEmailPasswordActivity.showDialog(activity)
        } else {
            binding.signUpButton.performClick()
        }

    }

}
