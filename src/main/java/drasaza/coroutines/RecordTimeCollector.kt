/*
 * Collects the view model's progress flow and resizes the extra divider into a bar across the
 * overlay divider's width. The bar's tint depends on whether the value is at least 10.
 */
package drasaza.coroutines

import app.support2.UiHelper.Companion.viewIntDpToPx
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class RecordTimeCollector(private val activity: DrasaZaActivity) {

    suspend fun collectRecordTimeCounter() = with(activity.drasaZaViewModel.progress) {

        flow.collect(RecordTimeEmitter(activity))
    }

    inner class RecordTimeEmitter(private val activity: DrasaZaActivity) : FlowCollector<Int> {

        override suspend fun emit(value: Int) = when {

            // A value of exactly 60 leaves the bar as it is.
            value == 60 -> Unit

            else -> with(activity.binding) {

                val totalWidth = overlayDivider.width
                val extraView = extraDivider
                // The value is treated as a fraction of 60. With an overlay width of 312 px and 12
                // dp as 24 px, a value of 30 gives (312 − 24) × 0.5 = 144 px.
                val duration = value / 60.0f

                val progressPadding = viewIntDpToPx(extraView, 12)

                val progressWidth = totalWidth - progressPadding
                val progressWidthRatio = run { progressWidth * duration }

                extraView.layoutParams.width = progressWidthRatio.toInt()
                extraView.requestLayout()

                with(activity.binding) {

                    // 값이 10 미만이면 progress 색상 변경
                    val progressColor = activity.getColorStateList(

                        if (value >= 10) R.color.color_9556fa else R.color.color_ff3535
                    )

                    // The rounded drawable is reloaded and reassigned on each emission, and then
                    // the tint is applied over it.
                    val drawable = extraView.resources.getDrawable(R.drawable.rounded_right_corners, null)

                    extraDivider.background = drawable
                    extraView.backgroundTintList = progressColor
                }

                extraView.requestLayout()
            }
        }
    }
}
