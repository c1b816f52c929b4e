/*
 * Builds a dashed stroke Paint for a DalvoVioView with the same 2 dp dash and 3 dp gap as
 * DashedGridPaint, but with a 0.75 dp line in the n400 color.
 */
package chartpaint

import android.graphics.DashPathEffect
import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView

class DashedLinePaint(@JvmField val chartView: DalvoVioView) : () -> Paint {

    override fun invoke(): Paint {
        val dashLength = UiHelper.dpToPixels(2f, chartView.context)
        val gapLength = UiHelper.dpToPixels(3f, chartView.context)

        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            // The interval array alternates on and off lengths starting with a dash. Phase 0
            // starts the pattern at the beginning of the path.
            pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
            style = Paint.Style.STROKE
            strokeWidth = UiHelper.viewDpToPx(chartView, 0.75f).toFloat()
            strokeCap = Paint.Cap.ROUND
            color = chartView.resources.getColor(R.color.n400, null)
        }
    }
}
