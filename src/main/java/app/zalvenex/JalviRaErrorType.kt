package app.zalvenex

/**
 * Why an imported gallery video can't be analysed (picked, transcoded or analysed).
 */
enum class JalviRaErrorType {
    NONE,
    LONG_VIDEO,
    SHORT_VIDEO,
    RESOLUTION_ERROR,
    UNKNOWN,
    TRANSCODING_FAIL,
    FAIL_ANALYSIS,
    WRONG_DIRECTION,
}
