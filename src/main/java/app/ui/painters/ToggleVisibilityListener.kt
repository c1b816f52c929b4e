/*
 * Switches the previous-swing toggle button on at the first global layout in which it has a
 * nonzero width, then unregisters itself so this happens once.
 */
package app.ui.painters

import android.view.ViewTreeObserver
import app.databinding.AbstractDailyReportTempoBinding

class ToggleVisibilityListener(private val binding: AbstractDailyReportTempoBinding) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (binding.dailyReportTempoDistributionGraphToggleButton.width == 0) return
        binding.dailyReportTempoDistributionGraphToggleButton.setToggleState(true)
        binding.dailyReportTempoDistributionGraphToggleButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
