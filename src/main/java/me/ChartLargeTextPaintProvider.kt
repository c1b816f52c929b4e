/*
 * Builds a new anti-aliased, dithered text Paint on each invoke, with its size taken from 24
 * through UiHelper.viewDpToPx and its color from mine_shaft.
 */
package me

import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.IxraToPracticeChartView
import app.support2.UiHelper

class ChartLargeTextPaintProvider(val chartView: IxraToPracticeChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            textSize = UiHelper.viewDpToPx(chartView, 24.0f).toFloat()
            color = chartView.resources.getColor(R.color.mine_shaft, null)
        }
    }
}
