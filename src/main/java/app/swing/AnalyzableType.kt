package app.swing

/**
 * Whether a gallery video can be analysed: its length and resolution checked, or not yet known.
 */
enum class AnalyzableType {
    UNKNOWN,
    ANALYZABLE,
    DURATION_OVER,
    DURATION_UNDER,
    RESOLUTION_ERROR
}
