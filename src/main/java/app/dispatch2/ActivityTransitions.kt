/*
 * Plays close animations on Android 14 and later. Each public method sends a fixed enter/exit
 * animation pair through the single close helper.
 */
package app.dispatch2

import android.app.Activity
import androidx.annotation.RequiresApi
import kr.co.jaltabex.zenlevik.R

/**
 * Close transitions for Android 14 and later (Activity.overrideActivityTransition); each one uses
 * the same pair of animations that its callers pass to overridePendingTransition on older releases.
 */
@RequiresApi(34)
object ActivityTransitions {
    /**
     * OVERRIDE_TRANSITION_CLOSE makes the pair apply when the activity is closing, not when it
     * opens.
     */
    private fun close(activity: Activity, enterAnim: Int, exitAnim: Int) =
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim)

    fun overrideCloseTransition(activity: Activity) = close(activity, 2130772046, 2130772049)
    /**
     * Uses the same pair of ids that ActivityTransitionHelper.applyOpenTransition uses, here for
     * the close direction.
     */
    fun overrideSlideCloseTransition(activity: Activity) = close(activity, 2130772047, 2130772048)
    /**
     * The entering screen holds for the pause while the closing one fades out toward the bottom.
     */
    fun applyCloseTransition(activity: Activity) = close(activity, R.anim.hold_for_pause, R.anim.fade_out_to_bottom)
    fun finishForwardTransition(activity: Activity) = close(activity, R.anim.hold, R.anim.slide_out_right)
    fun finishTransition(activity: Activity) =
        close(activity, R.anim.anim_activity_reverse_in_from_center, R.anim.anim_activity_reverse_out_to_right)
    /**
     * The screen behind does not animate; only the closing screen slides down.
     */
    fun finishWithTransition(activity: Activity) = close(activity, R.anim.none, R.anim.slide_out_bottom)
    fun closeTransition(activity: Activity) = close(activity, R.anim.anim_slide_out_bottom, R.anim.anim_alpha_out)
    fun applyTransition(activity: Activity) = close(activity, R.anim.activity_anim_init, R.anim.activity_anim_slide_to_right)
    /**
     * Despite its name, this method sets a fade-in/fade-out pair rather than removing the
     * animation.
     */
    fun applyNoTransition(activity: Activity) = close(activity, R.anim.fade_in, R.anim.fade_out)
    fun applyEnterExit(activity: Activity) = close(activity, R.anim.st_on_boarding_left_in, R.anim.st_on_boarding_right_out)
    fun overrideBackTransition(activity: Activity) =
        close(activity, R.anim.anim_slide_appear_from_left, R.anim.anim_slide_disappear_to_right)
    fun overrideExitTransition(activity: Activity) = close(activity, R.anim.anim_fade_out, R.anim.anim_sustain)
}
