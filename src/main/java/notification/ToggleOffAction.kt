package notification

import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton

/** Confirmed turning a notification off: the toggle shows off and its change is handed on. */
class ToggleOffAction(private val button: GFToggleButton, private val onToggle: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        button.setToggleState(false)
        onToggle(false)
    }
}
