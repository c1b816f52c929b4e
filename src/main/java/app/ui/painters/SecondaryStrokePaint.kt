/*
 * Produces a new 1dp round-capped stroke Paint in the secondary text color on each invocation; it
 * differs from the primary stroke only in color, which is resolved without a theme.
 */
package app.ui.painters

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.tempo_distribution.graph.DailyReportTempoDistributionGraphView

class SecondaryStrokePaint(private val view: DailyReportTempoDistributionGraphView) : () -> Paint {
    override fun invoke(): Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        strokeWidth = UiHelper.viewDpToPx(view, 1f).toFloat()
        strokeCap = Paint.Cap.ROUND
        color = view.resources.getColor(R.color.gf_text_secondary, null)
    }
}
