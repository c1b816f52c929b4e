package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.widget.SeekBar
import app.databinding.AiReportFullSwingBinding
import app.view2.makeVisible

// Handles seekbar progress changes: adjusts player frame and manages overlay visibility.
class SeekBarChangeHandler(
    private val fragment: AiReportFullSwingFragment,
    private val binding: AiReportFullSwingBinding,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean,
    ) {
        // Programmatic progress changes, for example from playback, return here so they don't seek
        // or lock touch.
        if (fromUser) {
            // A user adjusting the seekbar: update the player frame and prepare overlay visibility.
            fragment.currentPlayer?.seekToPercent(progress)
            binding.aiReportFullSwingUserVideoImageView.makeVisible()
            binding.aiReportFullSwingProVideoImageView.makeVisible()
            // Touch stays disabled until other code sets isSeekBarTouchEnabled back to true.
            fragment.isSeekBarTouchEnabled = false
            fragment.updateSeekBarFrame()
        }
    }

    // No-op.
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    /**
     * Runs when the drag ends, after the last seekToPercent call.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.currentPlayer?.stepFrame()
    }
}
