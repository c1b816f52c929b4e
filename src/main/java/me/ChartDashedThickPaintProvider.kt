/*
 * Builds a new anti-aliased, dithered stroke Paint on each invoke for dashed lines in the
 * sub_light_gray color.
 */
package me

import android.graphics.DashPathEffect
import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.IxraToPracticeChartView
import app.support2.UiHelper

class ChartDashedThickPaintProvider(val chartView: IxraToPracticeChartView) : () -> Paint {
    override fun invoke(): Paint {
        // Uses a dash of 2 and a gap of 3 through UiHelper.dpToPx, and only the width of 1.0 and
        // the color differ from the cinder dashed paint.
        val pattern = floatArrayOf(
                UiHelper.dpToPx(2.0f, chartView.context).toFloat(),
                UiHelper.dpToPx(3.0f, chartView.context).toFloat())
        val dashPathEffect = DashPathEffect(pattern, 0.0f)
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            pathEffect = dashPathEffect
            style = Paint.Style.STROKE
            strokeWidth = UiHelper.viewDpToPx(chartView, 1.0f).toFloat()
            strokeCap = Paint.Cap.ROUND
            color = chartView.resources.getColor(R.color.sub_light_gray, null)
        }
    }
}
