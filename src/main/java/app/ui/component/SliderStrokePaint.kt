package app.ui.component

import android.graphics.Paint
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2

/**
 * GFSliderV2 의 색상과 dp 기반 두께로 선 Paint 를 만든다.
 */
class SliderStrokePaint(private val slider: GFSliderV2) : Function0<Paint> {
    /**
     * Reads trackColor each time it is called, so colour changes apply to the next Paint.
     */
    override fun invoke(): Paint = Paint().apply {
        color = slider.context.getColor(slider.trackColor)
        style = Paint.Style.FILL_AND_STROKE
        // Half of 2.4 dp: if dpToPx returns 6 px, the stroke width is 3 px.
        strokeWidth = slider.dpToPx(2.4f) / 2f
    }
}
