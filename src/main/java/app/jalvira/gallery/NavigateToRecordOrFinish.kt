/*
 * Leaves the gallery activity in one of two ways, picked by kind. Zero starts DrasaZaActivity and
 * then finishes the gallery, while any other value only finishes it. Both paths then apply an exit
 * transition, through ActivityTransitions on UPSIDE_DOWN_CAKE and later, or through the deprecated
 * overridePendingTransition on older versions.
 */
package app.jalvira.gallery

import android.content.Intent
import android.os.Build
import app.dispatch2.ActivityTransitions
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class NavigateToRecordOrFinish(
    private val kind: Int,
    private val activity: JalviRaGalleryActivity
) {
    operator fun invoke() {
        when (kind) {
            0 -> {
                activity.startActivity(Intent(activity, DrasaZaActivity::class.java))
                activity.finish()
                // The transition comes after finish because overridePendingTransition takes effect
                // only when called right after startActivity or finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.applyTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(R.anim.activity_anim_init, R.anim.activity_anim_slide_to_right)
                }
            }
            else -> {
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
