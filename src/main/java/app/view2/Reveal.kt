package app.view2

import android.view.View

/** Shows the view with a short fade-in, once the content it holds has been sized. */
fun View.reveal() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(200L).start()
}
