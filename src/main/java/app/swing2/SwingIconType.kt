package app.swing2

import kr.co.jaltabex.zenlevik.R

/**
 * The icons of the swing image download screen: the panorama and slow-motion images (front and
 * aerial) and the eight swing steps, each with its title, its icon for a front ([iconResId]) or
 * side ([alternateIconResId]) recording and its icon size in dp.
 */
enum class SwingIconType(val titleResId: Int, val widthDp: Float = 32f, val heightDp: Float = 32f) {
    PANORAMA(R.string.swing_image_panorama, 56f),
    PANORAMA_AERIAL(R.string.swing_image_panorama_aerial, 56f),
    SLOW(R.string.swing_image_slow, 56f),
    SLOW_AERIAL(R.string.swing_image_slow_aerial, 56f),
    ADDRESS(R.string.swing_image_address),
    TAKEAWAY(R.string.swing_image_takeaway),
    BACKSWING(R.string.swing_image_backswing),
    TOP(R.string.swing_image_top),
    DOWNSWING(R.string.swing_image_downswing),
    IMPACT(R.string.swing_image_impact),
    FOLLOWTHROUGH(R.string.swing_image_follow_through),
    FINISH(R.string.swing_image_finish),
    ;

    val iconResId: Int get() = R.drawable.ic_swing_image_front
    val alternateIconResId: Int get() = R.drawable.ic_swing_image_side
}
