/*
 * Handles two buttons by mode: mode 0 toggles pose-angle overlays on both videos, and any other
 * mode mutes or unmutes the bottom player. The pose-angle toggle flips its state and mirrors it on
 * a second view. If the angle-mode button is also selected, it narrows the fragment's guide state
 * to rotation and spine angles and shows each video's overlay according to that video's own
 * toggle. Otherwise it passes the new state for both overlays to setGuideLineState.
 */
package app.allaren.posture

import android.view.View
import pose.PoseAngleType
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import app.databinding.PostureCompareBinding

internal class PoseAngleClickListener(
    private val mode: Int,
    private val binding: PostureCompareBinding,
    private val fragment: PostureCompareVideoFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {

        when (this.mode) {
            0 -> {
                val views = this.binding
                val host = this.fragment
                val toggle = views.imageView6
                val wasSelected = toggle.isSelected
                val selected = wasSelected.not()
                if (selected) {
                    host.showMessage(R.string.posture_compare_msg_toggle_pose_Angle)
                    FirebaseAnalyticsAccessor.reportCompareSwingAnnotationClick("pose_angle")
                }
                toggle.isSelected = selected
                val icon = views.linearLayout7
                icon.isSelected = selected
                val angleModeButton = views.imageView16
                val angleModeSelected = angleModeButton.isSelected
                val bottomPoseAngleView = views.postureCompareBottomVideoPoseAngleView
                val topPoseAngleView = views.postureCompareTopVideoPoseAngleView
                // Taken only when both the angle-mode button and the new state are on; for
                // example, with angle mode selected and this click switching off, control goes to
                // the else branch and passes false to setGuideLineState.
                if (angleModeSelected && selected) {
                    val states = host.guideState
                    // Flags are cleared before the two angle types are set, so earlier choices do
                    // not stay on.
                    states.clearFlags()
                    states.setItemFlag(PoseAngleType.ROTATION_DEGREE, true)
                    states.setItemFlag(PoseAngleType.SPINE_DEGREE, true)
                    val topToggle = views.view19
                    val topSelected = topToggle.isSelected
                    // Each overlay's visibility and guide line follow that video's own toggle
                    // view, not the new state, so one side may stay hidden.
                    val topVisibility = if (topSelected) View.VISIBLE else View.GONE
                    topPoseAngleView.visibility = topVisibility
                    val bottomToggle = views.view22
                    val bottomSelected = bottomToggle.isSelected
                    val bottomVisibility = if (bottomSelected) View.VISIBLE else View.GONE
                    bottomPoseAngleView.visibility = bottomVisibility
                    val topGuideVisible = topToggle.isSelected
                    topPoseAngleView.setGuideLineVisible(topGuideVisible)
                    val bottomGuideVisible = bottomToggle.isSelected
                    bottomPoseAngleView.setGuideLineVisible(bottomGuideVisible)
                } else {
                    host.setGuideLineState(topPoseAngleView, selected)
                    host.setGuideLineState(bottomPoseAngleView, selected)
                }
            }
            else -> {
                val views = this.binding
                val host = this.fragment
                val soundButton = views.imageView10
                val wasSelected = soundButton.isSelected
                // As with the top sound button, selected means the bottom player is muted; the
                // event fires when the button was unselected before the click.
                val selected = wasSelected.not()
                val player = host.bottomPlayer
                player?.setMuted(selected)
                soundButton.isSelected = selected
                if (!wasSelected) {
                    FirebaseAnalyticsAccessor.reportCompareSwingSoundOn()
                }
            }
        }
    }
}
