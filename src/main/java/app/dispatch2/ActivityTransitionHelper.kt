package app.dispatch2

import android.app.Activity
import android.window.SurfaceSyncGroup
import androidx.annotation.RequiresApi
import kr.co.jaltabex.zenlevik.R

/**
 * Open transitions for Android 14 and later (Activity.overrideActivityTransition); each one uses
 * the same pair of animations that its callers pass to overridePendingTransition on older releases.
 */
@RequiresApi(34)
object ActivityTransitionHelper {
    private fun open(activity: Activity, enterAnim: Int, exitAnim: Int) =
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim)

    fun applyOpenTransition(activity: Activity) = open(activity, 2130772047, 2130772048)
    fun applyNoTransition(activity: Activity) = open(activity, R.anim.anim_activity_in_from_right, R.anim.anim_activity_out_to_left)
    fun overrideExitTransition(activity: Activity) = open(activity, R.anim.none, R.anim.anim_slide_out_left)
    fun overrideTransition(activity: Activity) = open(activity, R.anim.pull_left_to_right, R.anim.pull_right_out)

    /** Closing a screen that swipes out. */
    fun applyCloseTransition(activity: Activity) = activity.overrideActivityTransition(
        Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.swipeout_activity_close_enter, R.anim.swipeout_activity_close_exit)

    /** A sync group that holds the player's surface change until the new frame is drawn. */
    fun createSyncGroup(): SurfaceSyncGroup = SurfaceSyncGroup("player-surface-sync")
}
