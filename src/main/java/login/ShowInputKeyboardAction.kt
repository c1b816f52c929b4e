/*
 * Asks the email login input to focus its edit text after a delay.
 */
package login

import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity

suspend fun showInputKeyboard(activity: LoginWithEmailActivity) {
    val binding = activity.binding

    binding.input.focusEditTextDelayed()
}
