package app.ui.component

import android.graphics.Paint

/**
 * FILL_AND_STROKE 스타일의 기본 Paint 를 만든다.
 */
object FillPaintProvider : Function0<Paint> {
    /**
     * Only the style is set; colour and width keep Paint's defaults.
     */
    override fun invoke(): Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
    }
}
