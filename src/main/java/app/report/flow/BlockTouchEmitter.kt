package app.report.flow

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

/**
 * Mirrors each emitted flag onto the touch-blocking overlay, so the overlay tracks the coach
 * mark's state.
 */
class BlockTouchEmitter(
    private val activity: ReportActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(activity) {
            // Block touches on the report while the coach mark is shown
            binding.reportBlockTouchView.isVisible = value
        }
    }
}
