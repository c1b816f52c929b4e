/*
 * Caps the tempo graph's width at 288dp once it has been measured, then detaches itself; a graph
 * already at or below that width is left unchanged.
 */
package app.ui.painters

import android.view.ViewTreeObserver
import app.databinding.AbstractDailyReportTempoBinding
import app.support2.UiHelper

class TempoGraphLayoutListener(private val binding: AbstractDailyReportTempoBinding, private val fragment: TempoDistributionFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Returning here keeps the listener registered for the next layout pass.
        if (binding.graphView.width == 0) return
        val dp = 288f
        val px = UiHelper.dpToPx(dp, fragment.requireContext())
        if (binding.graphView.width > px) {
            binding.graphView.layoutParams.width = px
            binding.graphView.requestLayout()
        }
        binding.graphView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
