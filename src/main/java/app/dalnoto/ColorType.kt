package app.dalnoto

import kr.co.jaltabex.zenlevik.R

/**
 * The choices of the manual drawing's colour bar: a pen colour ([color], ARGB) or a stroke
 * width, each with the swatch ([drawableRes]) the colour button then shows.
 */
enum class ColorType(val color: Int, val drawableRes: Int) {
    BLACK(0xFF000000.toInt(), R.drawable.ic_paint_color_black),
    WHITE(0xFFFFFFFF.toInt(), R.drawable.ic_paint_color_white),
    YELLOW(0xFFFFD600.toInt(), R.drawable.ic_paint_color_yellow),
    RED(0xFFFF3B30.toInt(), R.drawable.ic_paint_color_red),
    BLUE(0xFF2F6BFF.toInt(), R.drawable.ic_paint_color_blue),
    PURPLE(0xFFA050DC.toInt(), R.drawable.ic_paint_color_purple),
    _1_PX(0, R.drawable.ic_paint_stroke_1px),
    _3_PX(0, R.drawable.ic_paint_stroke_3px),
}
