/*
 * Supplies a green fill-and-stroke paint for thin graph lines. Its stroke width is the view's
 * scaled size for 1, treated as dp and converted to pixels.
 */
package coach.report.dailyrhythm

import android.content.Context
import android.graphics.Paint
import app.support2.dpToPx
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.rhythm.DailyReportRhythmGraphView

class RhythmGraphThinPaintProvider(
    private val context: Context,
    private val view : DailyReportRhythmGraphView
) : () -> Paint? {
    override fun invoke(): Paint? {
        val thinPaint = Paint()
        thinPaint.color = context.getColor(R.color.realm_report_rtb_green)
        thinPaint.strokeWidth = view.scaleSize(1f).dpToPx(context).toFloat()
        thinPaint.style = Paint.Style.FILL_AND_STROKE
        return thinPaint
    }

}
