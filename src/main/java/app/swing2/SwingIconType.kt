package app.swing2

/**
 * The icons of the swing image download screen: the panorama and slow-motion images (front and
 * aerial) and the eight swing steps.
 */
enum class SwingIconType {
    PANORAMA,
    PANORAMA_AERIAL,
    SLOW,
    SLOW_AERIAL,
    ADDRESS,
    TAKEAWAY,
    BACKSWING,
    TOP,
    DOWNSWING,
    IMPACT,
    FOLLOWTHROUGH,
    FINISH,
}
