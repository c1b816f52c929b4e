/*
 * Routes an activity result to one of three screens, picked by kind. Kind 0 passes the result code
 * and data back to the caller and finishes. Kind 1 refreshes subscription data only for result
 * code 8624. Any other kind passes back the result code without its data and finishes with a close
 * animation.
 */
package app.callback2

import android.os.Build
import app.dispatch2.ActivityTransitions
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity

/**
 * One result callback for several screens; kind picks the branch. The media-library member merged
 * in beside it (accept) stands in internal/ActivityResultHandlerInternals.kt.
 */
class ActivityResultHandler(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val i = SydeTroMoreButtonActivity.DEFAULT_VALUE
                val activity = this.target as SydeTroMoreButtonActivity
                // The code and the data are both forwarded, so the caller sees exactly what the
                // launched screen returned.
                activity.setResult(result.resultCode, result.data)
                activity.finish()
            }

            1 -> {
                val i = UserSubscribeSettingActivity.DEFAULT_VALUE
                val activity = this.target as UserSubscribeSettingActivity
                // Any other result code leaves the subscription screen as it is.
                if (result.resultCode == 8624) {
                    activity.userSubscriptionViewModel.refresh()
                }
            }

            else -> {
                val activity = this.target as JalviRaGalleryActivity
                // Only the code is forwarded here, so any data from the launched screen is
                // dropped.
                activity.setResult(result.resultCode)
                activity.finish()
                // API 34 and later use ActivityTransitions, and older versions slide the screen
                // out toward the bottom.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.applyCloseTransition(activity)
                } else {
                    activity.overridePendingTransition(
                        R.anim.anim_slide_none,
                        R.anim.anim_slide_out_bottom
                    )
                }
            }
        }
    }
}
