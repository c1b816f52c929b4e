/*
 * Turns a click into an action on the full swing report fragment, picked by the integer code given
 * at construction: 0 switches video, 1 and 2 both toggle play and pause, 3 and 4 jump to a swing
 * step, 5 cycles playback speed, and any other code reports a source change to the shared view
 * model.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.view.View
import playback.PlaybackSpeed
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

class ActionClickListener(private val owner: AiReportFullSwingFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(owner) {
            when (action) {
                0 -> switchVideo(true)
                1 -> onPlayPauseClick()
                2 -> onPlayPauseClick()
                3 -> onStepSelected(GFEStepId.BACK_SWING)
                4 -> onStepSelected(GFEStepId.FOLLOW_THROUGH)
                5 -> {
                    // Cycle to the next speed, wrapping around after X_03.
                    val currentOrdinal = playbackSpeed.ordinal + 1
                    // From X_03 the incremented ordinal passes it and wraps to entry 0, so entries
                    // after X_03 are never reached by this cycle.
                    val newOrdinal = if (currentOrdinal > PlaybackSpeed.X_03.ordinal) {
                        0
                    } else {
                        currentOrdinal
                    }
                    setPlaybackSpeed(PlaybackSpeed.entries[newOrdinal])
                    sharedViewModel.onPlaybackSpeedChanged()
                }

                else -> sharedViewModel.onSourceChanged("fullswing")
            }
        }
    }
}
