/*
 * Connects the guide-line seek bar to the player. A user drag seeks to the progress value,
 * collapses the dropdown, shows the thumbnail and schedules focus. Releasing the bar steps the
 * player by one frame.
 */
package app.listener

import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity

class GuideLineSeekBarListener(private val activity: GuideLineActivity) : OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar,
        i: Int, b: Boolean
    ) {
        // Only user-made changes act here; progress set from code is ignored.
        if (b) {
            activity.player?.seekToPercent(i)
            activity.setDropdownExpanded(false)
            activity.binding.thumbnailImage.makeVisible()
            activity.scheduleFocus()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.player?.stepFrame()
    }
}
