/*
 * Handles three toggle buttons on the posture comparison screen, chosen by the mode set at
 * construction. Mode 0 switches guide lines on both videos and mode 1 switches skeleton lines. Any
 * other mode, including the 2 set by the two-argument constructor, mutes or unmutes the top
 * player. The two annotation modes first check the view model's isFeatureEnabled flag and show an
 * information sheet instead of toggling when it is off.
 */
package app.allaren.posture

import android.view.View
import information.GuideType
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import app.databinding.PostureCompareBinding

internal class OverlayToggleClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 or 1 picks the sound toggle.
     */
    private var mode: Int = 0
    /**
     * Both references are set by either constructor and never reassigned, so the !! reads in
     * onClick find them non-null.
     */
    private var fragment: PostureCompareVideoFragment? = null
    private var binding: PostureCompareBinding? = null

    constructor(
        mode: Int,
        binding: PostureCompareBinding,
        fragment: PostureCompareVideoFragment,
    ) {
        this.mode = mode
        this.fragment = fragment
        this.binding = binding
    }

    constructor(
        binding: PostureCompareBinding,
        fragment: PostureCompareVideoFragment,
    ) {
        mode = 2
        this.binding = binding
        this.fragment = fragment
    }

    override fun onClick(view: View) {

        when (this.mode) {
            0 -> {
                val host = this.fragment!!
                val views = this.binding!!
                val annotationDisabled = host.allaRenViewModel.isFeatureEnabled.not()
                if (annotationDisabled) {
                    host.showInformationSheet(GuideType.GUIDE_LINE)
                } else if (annotationDisabled.not()) {
                    val toggle = views.linearLayout5
                    // The new state is the inverse of the container's current one, so clicks
                    // alternate on and off; the message and analytics event fire only on the
                    // off-to-on click.
                    val selected = !toggle.isSelected
                    if (selected) {
                        host.showMessage(R.string.posture_compare_msg_toggle_guidline)
                        FirebaseAnalyticsAccessor.reportCompareSwingAnnotationClick("guideline")
                    }
                    toggle.isSelected = selected
                    val icon = views.imageView4
                    icon.isSelected = selected
                    val topGuideLine = views.postureCompareTopVideoGuideLineView
                    host.showBaseGuideLine(topGuideLine, selected)
                    val bottomGuideLine = views.postureCompareBottomVideoGuideLineView
                    host.showBaseGuideLine(bottomGuideLine, selected)
                }
            }
            1 -> {
                val host = this.fragment!!
                val views = this.binding!!
                val annotationDisabled = host.allaRenViewModel.isFeatureEnabled.not()
                if (annotationDisabled) host.showInformationSheet(GuideType.SKELETON)
                else {
                    val toggle = views.linearLayout8
                    val selected = !toggle.isSelected
                    if (selected) {
                        host.showMessage(R.string.posture_compare_msg_toggle_skeleton)
                        FirebaseAnalyticsAccessor.reportCompareSwingAnnotationClick("skeleton")
                    }
                    toggle.isSelected = selected
                    val icon = views.imageView7
                    icon.isSelected = selected
                    val topSkeleton = views.postureCompareTopVideoSkeletonLineView
                    // Both the view's visibility and its own skeleton flag follow the toggle, with
                    // GONE when off.
                    topSkeleton.visibility = if (selected) View.VISIBLE else View.GONE
                    topSkeleton.setSkeletonVisible(selected)
                    val bottomSkeleton = views.postureCompareBottomVideoSkeletonLineView
                    bottomSkeleton.visibility = if (selected) View.VISIBLE else View.GONE
                    bottomSkeleton.setSkeletonVisible(selected)
                }
            }
            else -> {
                val views = this.binding!!
                val host = this.fragment!!
                val soundButton = views.imageView13
                val wasSelected = soundButton.isSelected
                // A selected button means the top player is muted; a null player is skipped, but
                // the button still flips.
                val selected = wasSelected.not()
                val player = host.topPlayer
                player?.setMuted(selected)
                soundButton.isSelected = selected
                // The sound-on event is sent on the click that moves the button from unselected to
                // selected.
                if (!wasSelected) {
                    FirebaseAnalyticsAccessor.reportCompareSwingSoundOn()
                }
            }
        }
    }
}
