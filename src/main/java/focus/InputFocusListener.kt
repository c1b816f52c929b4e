package focus

import android.view.View
import app.ui.component.BackgroundHolder
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput
import kr.co.jaltabex.zenlevik.util.ui.gf.phone.GFInputOptionPhoneNumber

/** Outlines an input as focused while its edit text has focus, and as normal when it loses it. */
class InputFocusListener(private val applyBackground: (BackgroundHolder) -> Unit) : View.OnFocusChangeListener {
    constructor(input: GFInput) : this(input::setBackgroundState)
    constructor(input: GFInputOptionPhoneNumber) : this(input::applyBackground)

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        applyBackground(if (hasFocus) BackgroundHolder.FOCUS else BackgroundHolder.DEFAULT)
    }
}
