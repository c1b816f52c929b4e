package swingimage

/**
 * The images the swing image download screen can save: the panorama, the two four-step strips,
 * the eight-step strip, or one swing step's frame.
 */
enum class SwingImageType {
    PANORAMA,
    FOUR_FIRST,
    FOUR_SECOND,
    EIGHT,
    ADDRESS,
    TAKE_BACK,
    BACK_SWING,
    TOP,
    DOWN_SWING,
    IMPACT,
    FOLLOW_THROUGH,
    FINISH,
}
