/*
 * For kind 0, replaces the practice screen with the login screen marked to_splash; any other kind
 * only clears ixraToSheet.
 */
package valritix

import android.content.Intent
import android.os.Build
import app.dispatch2.ActivityTransitions
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class ValriTixLoginAction(
    private val activity: ValriTixActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            val intent = Intent(activity, LoginActivity::class.java).apply {
                putExtra("to_splash", true)
            }

            activity.startActivity(intent)
            activity.finish()

            // On Android 14 and later, the ActivityTransitions helper applies the animation. Older
            // versions call overridePendingTransition, which must follow startActivity and finish
            // to affect this switch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.applyEnterExit(activity)
            } else {
                activity.overridePendingTransition(
                    R.anim.st_on_boarding_left_in,
                    R.anim.st_on_boarding_right_out
                )
            }
        } else {
            activity.ixraToSheet = null
        }
    }
}
