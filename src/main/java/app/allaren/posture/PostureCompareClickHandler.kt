/*
 * Reacts to clicks on the posture comparison screen by working on the fragment's binding, players
 * and pending-seek flags. The drawer branch forwards the click to one of two views, depending on
 * whether the drawer button layout is showing. It does nothing while a tooltip is open. The step
 * branch seeks one or both players to the frame for the chosen step. For each player it seeks, it
 * clears that player's pending-seek flag and resets its play button. It then shows a notice for
 * the step, vibrates and reports the step to analytics.
 */
package app.allaren.posture

import app.databinding.PostureCompareBinding
import android.view.View
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsConfig
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

// Mode 0 handles the drawer button; any other mode handles the selection of a swing step.
internal class PostureCompareClickHandler(
    private val fragment: PostureCompareFragment,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(param: Any) {
        when (mode) {
            0 -> {
                // A non-null tooltip swallows the click entirely.
                if (fragment.tooltip == null) {
                    val binding = fragment.bindingHolder as PostureCompareBinding
                    if (binding.postureCompareDrawerButtonMainLayout.visibility == View.VISIBLE) {
                        binding.view8.performClick()
                    } else {
                        binding.linearLayout4.performClick()
                    }
                }
            }
            else -> {
                // In this branch the parameter must be a GFEStepId; any other type throws
                // ClassCastException.
                val step = param as GFEStepId
                val binding = fragment.bindingHolder as PostureCompareBinding

                // With imageView16 selected, only one video is seeked: textView7's selection picks
                // the top video, otherwise the bottom. With imageView16 unselected, both videos
                // seek to the step.
                if (binding.imageView16.isSelected) {
                    if (binding.textView7.isSelected) {
                        // Clearing the flag matters because PostureCompareModeLambda reads these
                        // flags to choose the click area and play button backgrounds.
                        fragment.topSeekPending = false
                        val frameIndex = fragment.topVideo.getFrameIndex(step)
                        // A null player skips only the seek; the flag and play button are still
                        // updated.
                        fragment.topPlayer?.seekTo(frameIndex)
                        fragment.setPlayButtonBackground(R.drawable.applike_button, true)
                    } else {
                        fragment.bottomSeekPending = false
                        val frameIndex = fragment.bottomVideo.getFrameIndex(step)
                        fragment.bottomPlayer?.seekTo(frameIndex)
                        fragment.setPlayButtonBackground(R.drawable.applike_button, false)
                    }
                } else {
                    fragment.topSeekPending = false
                    val topFrameIndex = fragment.topVideo.getFrameIndex(step)
                    fragment.topPlayer?.seekTo(topFrameIndex)
                    fragment.setPlayButtonBackground(R.drawable.applike_button, true)
                    fragment.bottomSeekPending = false
                    val bottomFrameIndex = fragment.bottomVideo.getFrameIndex(step)
                    fragment.bottomPlayer?.seekTo(bottomFrameIndex)
                    fragment.setPlayButtonBackground(R.drawable.applike_button, false)
                }

                fragment.setClickAreaBackground(R.drawable.applike_button)
                // Any step outside the seven listed falls back to the general notice.
                val noticeId = when (step) {
                    GFEStepId.ADDRESS -> {
                        R.string.swing_compare_activity_7_eight_notice_adress
                    }
                    GFEStepId.TAKE_AWAY -> {
                        R.string.swing_compare_activity_7_eight_notice_pickup
                    }
                    GFEStepId.BACK_SWING -> {
                        R.string.swing_compare_activity_7_eight_notice_backswing
                    }
                    GFEStepId.TOP -> {
                        R.string.swing_compare_activity_7_eight_notice_top
                    }
                    GFEStepId.DOWN_SWING -> {
                        R.string.swing_compare_activity_7_eight_notice_downswing
                    }
                    GFEStepId.IMPACT -> {
                        R.string.swing_compare_activity_7_eight_notice_impact
                    }
                    GFEStepId.FOLLOW_THROUGH -> {
                        R.string.swing_compare_activity_7_eight_notice_finish
                    }
                    else -> {
                        R.string.swing_compare_activity_7_eight_notice_all
                    }
                }
                fragment.showMessage(noticeId)
                fragment.vibrate(true)
                // The step is turned into its analytics string before the click is reported.
                val stepName = FirebaseAnalyticsConfig.getStepStringValue(step)
                FirebaseAnalyticsAccessor.reportCompareSwing8StepsClick(stepName)
            }
        }
    }
}
