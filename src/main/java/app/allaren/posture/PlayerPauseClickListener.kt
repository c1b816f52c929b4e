/*
 * Routes a click by mode: mode 0 calls the fragment's togglePlayback, and any other mode calls
 * setSyncedMode(false).
 */
package app.allaren.posture

import android.view.View

internal class PlayerPauseClickListener(
    private val fragment: PostureCompareVideoFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> fragment.togglePlayback()
            else -> fragment.setSyncedMode(false)
        }
    }
}
