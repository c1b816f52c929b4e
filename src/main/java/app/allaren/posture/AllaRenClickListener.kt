package app.allaren.posture

import android.view.View
import app.databinding.PostureCompareBinding
import information.GuideType
import kr.co.jaltabex.zenlevik.R

/**
 * The compare screen's drawer movement button (fragment first: shows or hides both videos' swing
 * movement lines, for subscribers) and its synced play button (binding first: plays or pauses both
 * videos together).
 */
class AllaRenClickListener private constructor(
    private val fragment: PostureCompareFragment,
    private val binding: PostureCompareBinding,
    private val syncedPlay: Boolean,
) : View.OnClickListener {

    constructor(fragment: PostureCompareFragment, binding: PostureCompareBinding) : this(fragment, binding, false)

    constructor(binding: PostureCompareBinding, fragment: PostureCompareFragment) : this(fragment, binding, true)

    override fun onClick(view: View) {
        if (syncedPlay) togglePlayback() else toggleMovement()
    }

    private fun toggleMovement() {
        // Without the subscription the tap only explains the feature, as the other drawer options do.
        if (!fragment.allaRenViewModel.isFeatureEnabled) {
            fragment.showInformationSheet(GuideType.MOVEMENT)
            return
        }
        val toggle = binding.linearLayout7
        val selected = !toggle.isSelected
        if (selected) fragment.showMessage(R.string.posture_compare_msg_toggle_movement)
        toggle.isSelected = selected
        binding.imageView6.isSelected = selected
        for (lineView in listOf(binding.postureCompareTopVideoMovementLineView, binding.postureCompareBottomVideoMovementLineView)) {
            lineView.visibility = if (selected) View.VISIBLE else View.GONE
            lineView.setSwingMovementVisible(selected)
        }
    }

    private fun togglePlayback() {
        val playing = fragment.topPlayer?.isPlaying == true || fragment.bottomPlayer?.isPlaying == true
        if (playing) {
            // Pausing both keeps them on the same moment; each button shows the paused image.
            fragment.topPlayer?.pausePlayback()
            fragment.bottomPlayer?.pausePlayback()
            fragment.setPlayButtonBackground(2131231538, true)
            fragment.setPlayButtonBackground(2131231538, false)
            fragment.setClickAreaBackground(2131231538)
        } else {
            // Each side starts as its own play button starts it (with its pending seek).
            fragment.togglePlayback()
            fragment.toggleBottomPlayback()
            fragment.setClickAreaBackground(2131231616)
        }
    }
}
