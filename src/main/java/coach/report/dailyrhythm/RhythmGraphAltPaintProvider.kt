/*
 * Supplies a fill-and-stroke paint in the transparent background color. Its stroke width is half
 * the view's scaled size for 12, treated as dp and converted to pixels.
 */
package coach.report.dailyrhythm

import android.content.Context
import android.graphics.Paint
import app.support2.dpToPx
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.rhythm.DailyReportRhythmGraphView

class RhythmGraphAltPaintProvider(
    private val context: Context,
    private val view: DailyReportRhythmGraphView
) : () -> Paint? {
    override fun invoke(): Paint? {
        val paint = Paint()
        paint.color = context.getColor(R.color.background_transparent)
        paint.strokeWidth =
            (view.scaleSize(12f) / 2).dpToPx(context).toFloat()
        paint.style = Paint.Style.FILL_AND_STROKE

        return paint
    }

}
