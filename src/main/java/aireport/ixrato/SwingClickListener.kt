/*
 * Branch 0 selects DOWN_SWING, and branch 1 toggles the settings expanded flag, which
 * collectAudioEnabled turns into the mute state. Other branches select BACK_SWING.
 */
package aireport.ixrato

import android.view.View

class SwingClickListener(
    private val fragment: AiReportIxraToFragment,
    private val branch: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (branch) {
            0 -> fragment.selectDisplayMode(SwingPosition.DOWN_SWING)
            1 -> fragment.settingViewModel.toggleExpanded()
            else -> fragment.selectDisplayMode(SwingPosition.BACK_SWING)
        }
    }
}
