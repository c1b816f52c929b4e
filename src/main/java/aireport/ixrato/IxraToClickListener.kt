/*
 * Branch code selects one of three actions: show the video players, advance the playback speed and
 * refresh the report, or switch to the ALL display mode.
 */
package aireport.ixrato

import android.view.View
import playback.PlaybackSpeed

class IxraToClickListener(
    private val fragment: AiReportIxraToFragment,
    private val branch: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (branch) {
            0 -> fragment.showVideoPlayers(true)
            1 -> {
                // Wraps past X_10: from X_10, the index X_10.ordinal + 1 exceeds the limit, so
                // entries[0] is chosen.
                fragment.setPlaybackSpeed(
                    PlaybackSpeed.entries[(fragment.playbackSpeed.ordinal + 1).let { if (it > PlaybackSpeed.X_10.ordinal) 0 else it }]
                )
                fragment.reportViewModel.refreshReport()
            }
            else -> fragment.selectDisplayMode(SwingPosition.ALL)
        }
    }
}
