/*
 * Runs one of two actions for the gallery activity, picked by kind. Zero calls showGuide(false).
 * Any other value opens LoginActivity with the to_splash extra, finishes the gallery and applies
 * an exit transition. On UPSIDE_DOWN_CAKE and later that transition goes through
 * ActivityTransitions, and older versions use the deprecated overridePendingTransition.
 */
package app.jalvira.gallery

import android.content.Intent
import android.os.Build
import app.dispatch2.ActivityTransitions
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity

class LoginNavigation(
    private val kind: Int,
    private val activity: JalviRaGalleryActivity
) {
    operator fun invoke() {
        when (kind) {
            0 -> {
                activity.showGuide(false)
            }
            else -> {
                val intent = Intent(activity, LoginActivity::class.java).apply {
                    putExtra("to_splash", true)
                }
                activity.startActivity(intent)
                activity.finish()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.applyTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(R.anim.activity_anim_init, R.anim.activity_anim_slide_to_right)
                }
            }
        }
    }
}
