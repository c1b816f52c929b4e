/*
 * Builds a dashed stroke Paint for a DalvoVioView: 2 dp dashes with 3 dp gaps and a 1 dp
 * round-capped line in the text_title color. Each invoke creates a new Paint, so keeping the
 * result avoids allocating one per draw.
 */
package chartpaint

import android.graphics.DashPathEffect
import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView

class DashedGridPaint(@JvmField val chartView: DalvoVioView) : () -> Paint {

    override fun invoke(): Paint {
        val dashLength = UiHelper.dpToPixels(2f, chartView.context)
        val gapLength = UiHelper.dpToPixels(3f, chartView.context)

        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
            style = Paint.Style.STROKE
            strokeWidth = UiHelper.viewDpToPx(chartView, 1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            color = chartView.resources.getColor(R.color.text_title, null)
        }
    }
}
