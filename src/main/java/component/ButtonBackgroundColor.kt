package component

import kr.co.jaltabex.zenlevik.R

/**
 * GFButton background colours: normal, while pressed, and when deselected (null keeps the last
 * background).
 */
enum class ButtonBackgroundColor(val normalColorRes: Int, val pressedColorRes: Int, val disabledColorRes: Int?) {
    PRIMARY_400(R.color.semantic_primary_400, R.color.semantic_primary_500, R.color.semantic_grey_50),
}
