/*
 * Builds a new anti-aliased, dithered stroke Paint on each invoke for thin dashed lines in the
 * cinder color.
 */
package me

import android.graphics.DashPathEffect
import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.IxraToPracticeChartView
import app.support2.UiHelper

class ChartDashedPaintProvider(val chartView: IxraToPracticeChartView) : () -> Paint {
    override fun invoke(): Paint {
        // Alternates a dash of 2 and a gap of 3, both passed through UiHelper.dpToPx, and a phase
        // of 0 starts the pattern on a dash.
        val pattern = floatArrayOf(
                UiHelper.dpToPx(2.0f, chartView.context).toFloat(),
                UiHelper.dpToPx(3.0f, chartView.context).toFloat())
        val dashPathEffect = DashPathEffect(pattern, 0.0f)
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            pathEffect = dashPathEffect
            style = Paint.Style.STROKE
            strokeWidth = UiHelper.viewDpToPx(chartView, 0.75f).toFloat()
            strokeCap = Paint.Cap.ROUND
            color = chartView.resources.getColor(R.color.cinder, null)
        }
    }
}
