/*
 * Supplies a light gray fill-and-stroke paint for graph points. Its width formula is the same as
 * in RhythmGraphAltPaintProvider, so the two strokes have equal thickness and differ only in
 * color.
 */
package coach.report.dailyrhythm

import android.content.Context
import android.graphics.Paint
import app.support2.dpToPx
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.rhythm.DailyReportRhythmGraphView

class RhythmGraphPointPaintProvider(
    private val context: Context,
    private val view: DailyReportRhythmGraphView
) : () -> Paint? {
    override fun invoke(): Paint? {
        val paint = Paint()
        paint.color = context.getColor(R.color.light_gray_e5e5e5)
        // If scaleSize(12f) returned 12, this gives 6 dp before conversion to pixels.
        paint.strokeWidth = (view.scaleSize(12f) / 2)
            .dpToPx(context).toFloat()
        paint.style = Paint.Style.FILL_AND_STROKE
        return paint
    }

}
