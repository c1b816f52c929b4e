/*
 * Asks the login screen's phone input to show the keyboard after a delay, through a suspending
 * call.
 */
package phonelogin

import app.databinding.PhoneInputBaseBinding
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity

class InputKeyboardCoroutine(private val activity: LoginWithPhoneActivity) {

    suspend fun run() {
        with(activity.binding as PhoneInputBaseBinding) {
            phoneInput.showKeyboardDelayed()
        }
    }
}
