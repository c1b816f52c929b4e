/*
 * Wraps one call, focusEditTextDelayed on the activity's second input, in a suspending invoke
 * operator.
 */
package app.login.emailpassword

import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity

class ShowInputKeyboardCoroutine(
    private val activity: LoginWithEmailPasswordActivity,
) {

    suspend operator fun invoke() {
        activity.binding.inputSecond.focusEditTextDelayed()
    }

}
