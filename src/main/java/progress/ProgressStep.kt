package progress

/**
 * How far the AI report screen has got in building itself: the header, content and footer
 * sections report when they are done (or failed), and the report screen reacts to the steps
 * that need it (view pager ready, footer ready/attached, all done, error).
 */
enum class ProgressStep {
    NONE,
    SWING,
    HEADER_DONE,
    CONTENT_DONE,
    FOOTER_DONE,
    ERROR,
    REPORT_VIEWPAGER_READY,
    REPORT_FOOTER_READY,
    REPORT_FOOTER_ATTACHED,
    SWING_REPORT_ERROR,
    ALL_DONE,
}
