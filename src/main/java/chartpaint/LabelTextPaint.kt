/*
 * Creates an anti-aliased, dithered text Paint for a DalvoVioView: 12 dp text size converted to
 * pixels through the view, in the text_title color.
 */
package chartpaint

import android.graphics.Paint
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView

class LabelTextPaint(@JvmField val chartView: DalvoVioView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            textSize = UiHelper.viewIntDpToPx(chartView, 12).toFloat()
            color = chartView.resources.getColor(R.color.text_title, null)
        }
    }
}
