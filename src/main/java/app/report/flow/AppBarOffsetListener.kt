/*
 * Fades the tab frame out and the empty layout in as the app bar collapses, and hides the empty
 * layout entirely once it is fully transparent.
 */
package app.report.flow

import com.google.android.material.appbar.AppBarLayout
import app.databinding.MainBindingBase
import app.view2.makeGone
import app.view2.makeVisible

internal class AppBarOffsetListener(
    private val binding: MainBindingBase
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 down to -totalScrollRange, so with a range of 200 an offset
        // of -50 gives 1 - 0.25 = 0.75.
        val percentage = 1f - (verticalOffset / -totalScrollRange.toFloat())
        with(binding) {
            tabFrame.alpha = percentage

            emptyLayout.run {
                alpha = 1f - percentage
                // Gone only at exactly 0, which happens when the bar is fully expanded.
                when (alpha) {
                    0f -> makeGone()
                    else -> makeVisible()
                }
            }
        }
    }
}
