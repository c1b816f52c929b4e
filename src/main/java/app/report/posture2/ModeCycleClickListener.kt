/*
 * Handles two buttons chosen by type. Type 0 toggles the swing in the posture view model and calls
 * showSwing(true). Any other type moves the playback speed one step and notifies the view model.
 */
package app.report.posture2

import playback.PlaybackSpeed

class ModeCycleClickListener(private val fragment: PostureVideoFragment, private val type: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (type) {
        0 -> {
            fragment.postureViewModel.onSwingToggled()
            fragment.showSwing(true)
        }
        else -> {
            // Step to the next speed, wrapping back to the first after the fourth
            val nextIndex = fragment.playbackSpeed.ordinal + 1
            // For example, ordinal 3 gives nextIndex 4, which exceeds 3, so the speed becomes
            // entries[0]; ordinal 1 becomes entries[2].
            fragment.setPlaybackSpeed(
                PlaybackSpeed.entries[if (nextIndex > 3) 0 else nextIndex]
            )
            fragment.postureViewModel.onPlaybackSpeedChanged()
        }
        }
    }
}
