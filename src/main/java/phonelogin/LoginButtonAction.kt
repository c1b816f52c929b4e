/*
 * Click action for the login button, run as a no-argument function. Nothing happens when the title
 * text is disabled. Otherwise it shows a network error dialog when offline, or forwards a click to
 * the title text.
 */
package phonelogin

import app.databinding.PhoneInputBaseBinding
import app.dialog.showNetworkErrorDialog
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity

class LoginButtonAction(
    private val binding: PhoneInputBaseBinding,
    private val activity: LoginWithPhoneActivity
) : () -> Unit {

    override fun invoke() {
        with(binding.titleText) {
            if (isEnabled) {
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    showNetworkErrorDialog(activity.supportFragmentManager)
                } else {
                    // Triggers the title text's own click handling.
                    performClick()
                }
            }
        }
    }
}
