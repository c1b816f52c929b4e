package click

import android.view.View

/** Takes the clicks on a covering view and does nothing, so the views under it get none. */
class ClickBlocker(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = Unit
}
