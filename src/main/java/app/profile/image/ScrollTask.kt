/*
 * Smoothly scrolls a horizontal scroll view to a fixed x offset.
 */
package app.profile.image

import android.widget.HorizontalScrollView

class ScrollTask(private val scrollView: HorizontalScrollView, private val scrollX: Int) : Runnable {
    override fun run() {
        scrollView.smoothScrollTo(scrollX, 0)
    }
}
