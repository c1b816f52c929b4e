/*
 * Builds a new anti-aliased, dithered text Paint on each invoke, with its size taken from 14
 * through UiHelper.viewDpToPx and its color from sub_light_gray.
 */
package me

import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.IxraToPracticeChartView
import app.support2.UiHelper

class ChartSmallTextPaintProvider(val chartView: IxraToPracticeChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            textSize = UiHelper.viewDpToPx(chartView, 14.0f).toFloat()
            color = chartView.resources.getColor(R.color.sub_light_gray, null)
        }
    }
}
