/*
 * Builds a new anti-aliased, dithered Paint on each invoke that fills shapes in the strawberry_red
 * color, resolved with a null theme.
 */
package me

import android.graphics.Paint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.IxraToPracticeChartView

class ChartFillPaintProvider(val chartView: IxraToPracticeChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            color = chartView.resources.getColor(R.color.strawberry_red, null)
            style = Paint.Style.FILL
        }
    }
}
