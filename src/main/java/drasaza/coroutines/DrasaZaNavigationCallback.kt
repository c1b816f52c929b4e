/*
 * Runs no-argument actions on a DrasaZaActivity, chosen by branch. Branch 0 resets recording, goes
 * back and hides the bottom component. Branch 1 restarts at the login screen and closes this
 * activity. Branch 2 releases the recorder and shows feedback. Any other branch clears the
 * duration sheet reference.
 */
package drasaza.coroutines

import android.content.Intent
import android.os.Build
import kotlin.jvm.internal.Lambda
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import app.dispatch2.ActivityTransitions

class DrasaZaNavigationCallback(val activity: DrasaZaActivity, val branch: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (branch) {
            0 -> {
                activity.run {
                    drasaZaViewModel.resetRecording()
                    handleBack()
                    hideBottomComponent()
                }
            }
            1 -> {
                val intent = Intent(activity, LoginActivity::class.java)
                // The "to_splash" extra is set to true on the login intent.
                intent.putExtra("to_splash", true)
                activity.startActivity(intent)
                // Finishing right after startActivity removes this activity from the back stack.
                activity.finish()
                // API 34 (UPSIDE_DOWN_CAKE) and later use the ActivityTransitions helper. Older
                // versions fall back to the deprecated overridePendingTransition with fade
                // animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.applyNoTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

            2 -> activity.run {
                // The recorder may be null, and release runs only when one exists.
                drasaZaViewModel.swingRecorder.let {
                    it?.release()
                }

                drasaZaViewModel.setFeedbackVisible(true)
            }

            else -> activity.durationSheet = null
        }

        return Unit
    }
}
