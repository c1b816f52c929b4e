/*
 * Runs one of three navigation steps on a billing activity chosen by kind: 0 sends a back press, 1
 * opens the login screen and closes this one, and any other value restarts the activity with its
 * current intent.
 */
package app.billing.coroutine

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity

class BillingActivityNavigationLambda(
    private val activity: BillingClientActivity,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            }
            else -> {
                // Finishing first and then starting the same intent replaces this screen with a
                // fresh instance that gets the same extras.
                activity.finish()
                activity.startActivity(activity.intent)
            }
        }
    }
}
