/*
 * Closes the detail screen in one of two ways, chosen by mode. Mode 0 hands the press to the back
 * dispatcher, so registered callbacks decide what happens. Any other value dismisses the type
 * dialog, clears the tracker field and finishes with RESULT_OK.
 */
package app.listeners

import android.app.Activity
import android.os.Build
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import app.dispatch2.ActivityTransitions

class LanmeZoDetailBackOrFinishAction(
    private val activity: LanmeZoDetailActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }
            else -> {
                activity.dismissTypeDialog()
                activity.analyticsTracker = null
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                // The transition call comes after finish() because a pending close transition
                // applies to the finish just requested. Level UPSIDE_DOWN_CAKE and above uses the
                // helper; older levels use the deprecated call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.overrideCloseTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(2130772046, 2130772049)
                }
                return
            }
        }
    }
}
