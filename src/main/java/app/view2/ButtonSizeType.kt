package app.view2

import kr.co.jaltabex.zenlevik.R

/**
 * Drop-shadow styles for round buttons: shadow elevation (a dimen), the share of the button's
 * width the shadow spans, how far down it falls (px) and its opacity.
 */
enum class ButtonSizeType(val shadowRadiusRes: Int, val widthRatio: Float, val verticalOffset: Int, val alpha: Float) {
    SELECT_BUTTON(R.dimen.shadow_select_button_elevation, 0.9f, 4, 0.3f),
    SMALL_BUTTON(R.dimen.shadow_small_button_elevation, 0.8f, 2, 0.2f),
}
