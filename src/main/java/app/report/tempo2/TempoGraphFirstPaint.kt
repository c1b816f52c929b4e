/*
 * Supplies a new filled-and-stroked Paint in the main cyan blue colour each time it is invoked,
 * for drawing in the daily report tempo graph.
 */
package app.report.tempo2

import app.support2.dpToPx

import android.content.Context
import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.tempo.DailyReportTempoGraphView

internal class TempoGraphFirstPaint(
    private val context: Context,
    private val graphView: DailyReportTempoGraphView
) : Function0<Paint> {
    override fun invoke(): Paint {
        return Paint().apply {
            color = context.getColor(R.color.main_cyan_blue_color)
            // The graph view's conversion of 12 is halved before UiHelper converts it with the
            // context, so a conversion result of 24 passes 12 to UiHelper.
            strokeWidth = UiHelper.dpToPx(
                graphView.dpToPx(12f) / 2,
                context
            ).toFloat()
            style = Paint.Style.FILL_AND_STROKE
        }
    }
}
