/*
 * Supplies a black, center-aligned text paint for graph labels. Its size comes from a dimension
 * resource, which getDimension already returns in pixels, so no dp conversion is applied.
 */
package coach.report.dailyrhythm

import android.content.Context
import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R

class RhythmGraphLabelPaintProvider(
    private val context: Context
) : () -> Paint? {
    override fun invoke(): Paint? {
        val labelPaint = Paint()
        labelPaint.color = context.getColor(R.color.black)
        labelPaint.textAlign = Paint.Align.CENTER
        labelPaint.textSize = context.resources.getDimension(R.dimen.golf_report_score_bar_label_ts)
        return labelPaint
    }

}
