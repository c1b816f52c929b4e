/*
 * Handles a click in one of two modes, fixed by whichever constructor built the listener. The
 * activity constructor launches SetLanmeZoCoroutine on the activity's view model scope, on the IO
 * dispatcher, with the stored flag. The toggle-button constructor passes the flag and button to
 * GFToggleButton.handleClick.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.SetLanmeZoCoroutine

class LanmeZoClickListener : View.OnClickListener {
    /**
     * Mode 0 sets only activity, so gfButton stays uninitialized and must never be read in this
     * mode.
     */
    constructor(activity: LanmeZoDetailActivity, boolean: Boolean) {
        this.mode = 0
        this.activity = activity
        this.boolean = boolean
    }

    /**
     * Mode 1 sets only gfButton; reading activity in this mode would throw
     * UninitializedPropertyAccessException.
     */
    constructor(boolean: Boolean, gfButton: GFToggleButton) {
        this.mode = 1
        this.boolean = boolean
        this.gfButton = gfButton
    }

    // 0: update the pro setting, 1: forward to the toggle button
    private val mode: Int
    private lateinit var activity: LanmeZoDetailActivity
    private lateinit var gfButton: GFToggleButton
    /**
     * The initial true is always overwritten, because both constructors assign the flag.
     */
    private var boolean: Boolean = true
    /**
     * The proId extra is read on every click, not once when the listener is built, so it reflects
     * the activity's current intent.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val model = activity.lanmeZoViewModel
                val proId = activity.intent.getLongExtra("proId", -1L)
                // Same launch as LanmeZoDetailPlayClickListener except the fourth argument is
                // true; proId falls back to -1 when the extra is absent.
                model.viewModelScope.launch(Dispatchers.IO, block = SetLanmeZoCoroutine(model, proId, boolean, true))
            }
            else -> {
                GFToggleButton.handleClick(boolean, gfButton)
            }
        }
    }
}
