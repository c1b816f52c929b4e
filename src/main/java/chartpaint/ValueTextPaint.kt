/*
 * Creates a 12 dp text Paint for a DalvoVioView, like LabelTextPaint but in the text_secondary
 * color. A new instance is built on each invoke.
 */
package chartpaint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView

class ValueTextPaint(@JvmField val chartView: DalvoVioView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            textSize = UiHelper.viewIntDpToPx(chartView, 12).toFloat()
            color = chartView.resources.getColor(R.color.text_secondary, null)
        }
    }
}
