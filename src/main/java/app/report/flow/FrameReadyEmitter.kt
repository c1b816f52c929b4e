/*
 * Applies overlay-visibility values to the report screen, acting only on true, so a false value
 * leaves the title background and any animation unchanged.
 */
package app.report.flow

import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class FrameReadyEmitter(
    private val activity: ReportActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(activity) {
            if (value) {
                val color = ContextCompat.getColor(
                    this,
                    R.color.report_white_301,
                )
                // The color is resolved with the activity as its context before it is set as the
                // title background.
                binding.titleText.setBackgroundColor(color)
                cancelTouchBlockAnimation()
            }
        }
    }
}
