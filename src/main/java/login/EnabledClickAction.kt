/*
 * A click handler for the email login form. It forwards the click to titleText only when that view
 * is enabled and the network check passes; otherwise it shows the network error dialog and returns
 * without clicking.
 */
package login

import app.databinding.InputFormBinding
import app.dialog.showNetworkErrorDialog
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity

class EnabledClickAction(
    val binding: InputFormBinding,
    val activity: LoginWithEmailActivity
) : () -> Unit {

    override fun invoke() {
        if (binding.titleText.isEnabled) {
            val app = ZenleVikApp.context
            // If titleText is disabled, this check never runs, so no dialog appears.
            if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                showNetworkErrorDialog(activity.supportFragmentManager)
                return
            }
            binding.titleText.performClick()
        }
    }
}
