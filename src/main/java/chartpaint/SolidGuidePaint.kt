/*
 * Creates a solid 1 dp round-capped Paint in color n50 for a DalvoVioView. Its style stays the
 * default FILL, which Canvas.drawLine still strokes at strokeWidth.
 */
package chartpaint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView

class SolidGuidePaint(@JvmField val chartView: DalvoVioView) : () -> Paint {
    override fun invoke(): Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        strokeWidth = UiHelper.viewDpToPx(chartView, 1f).toFloat()
        strokeCap = Paint.Cap.ROUND
        color = chartView.resources.getColor(R.color.n50, null)
    }
}
