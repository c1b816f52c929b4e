/*
 * Branch 0 hides the video players; any other branch switches the display mode to TOP_PAUSE.
 */
package aireport.ixrato

import android.view.View

class PauseClickListener(
    private val fragment: AiReportIxraToFragment,
    private val branch: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (branch) {
            0 -> fragment.showVideoPlayers(false)
            else -> fragment.selectDisplayMode(SwingPosition.TOP_PAUSE)
        }
    }
}
