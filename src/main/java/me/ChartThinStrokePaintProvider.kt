/*
 * Builds a new anti-aliased, dithered stroke Paint on each invoke for solid outlines in the cinder
 * color.
 */
package me

import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.IxraToPracticeChartView
import app.support2.UiHelper

class ChartThinStrokePaintProvider(val chartView: IxraToPracticeChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            style = Paint.Style.STROKE
            // The width of 0.75 through viewDpToPx matches the dashed cinder paint, so both kinds
            // of line draw at the same weight.
            strokeWidth = UiHelper.viewDpToPx(chartView, 0.75f).toFloat()
            strokeCap = Paint.Cap.ROUND
            color = chartView.resources.getColor(R.color.cinder, null)
        }
    }
}
