package focus

import android.view.View
import app.ui.component.BackgroundHolder
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput

/** Outlines a GFInput as focused while its edit text has focus, and as normal when it loses it. */
class InputFocusListener(private val input: GFInput) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        input.setBackgroundState(if (hasFocus) BackgroundHolder.FOCUS else BackgroundHolder.DEFAULT)
    }
}
