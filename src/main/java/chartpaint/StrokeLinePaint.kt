/*
 * Creates a solid STROKE Paint for a DalvoVioView with the same 0.75 dp width, round caps and n400
 * color as DashedLinePaint, but with no dash effect.
 */
package chartpaint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView

class StrokeLinePaint(@JvmField val chartView: DalvoVioView) : () -> Paint {
    override fun invoke(): Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = UiHelper.viewDpToPx(chartView, 0.75f).toFloat()
        strokeCap = Paint.Cap.ROUND
        color = chartView.resources.getColor(R.color.n400, null)
    }
}
