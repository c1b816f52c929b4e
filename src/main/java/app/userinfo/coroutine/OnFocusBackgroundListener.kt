/*
 * Focus listener that swaps the owner's overlay background between two colour resources. It then
 * reports the new focus state to the owner through onValidityChanged, so gaining focus passes true
 * and losing it passes false.
 */
package app.userinfo.coroutine

import android.view.View

internal class OnFocusBackgroundListener(
    private val owner: AccountEmailField
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        owner.overlayView.apply {
            // colour resources for the focused and unfocused state
            if (hasFocus) {
                setBackgroundResource(2131100522)
            } else {
                setBackgroundResource(2131099813)
            }
        }
        owner.onValidityChanged(hasFocus)
    }
}
