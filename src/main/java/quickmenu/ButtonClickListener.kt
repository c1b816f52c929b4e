package quickmenu

import android.view.View

/**
 * A tap that does nothing but land on its view: a backdrop, a blocker over a busy screen, or an
 * input that is not ready yet keeps the tap from reaching what lies under it. [kind] tells the
 * views apart (0 the quick menu's backdrop, 3 and 4 touch blockers).
 */
class ButtonClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = Unit
}
