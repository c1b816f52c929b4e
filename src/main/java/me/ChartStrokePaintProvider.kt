/*
 * Builds a new anti-aliased, dithered line Paint on each invoke in the cherry_red color with round
 * caps.
 */
package me

import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.IxraToPracticeChartView
import app.support2.UiHelper

class ChartStrokePaintProvider(val chartView: IxraToPracticeChartView) : () -> Paint {
    override fun invoke(): Paint {
        // The style stays at the default FILL, so the width and cap take effect in calls such as
        // drawLine that always stroke.
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            strokeWidth = UiHelper.viewDpToPx(chartView, 1.0f).toFloat()
            strokeCap = Paint.Cap.ROUND
            color = chartView.resources.getColor(R.color.cherry_red, null)
        }
    }
}
