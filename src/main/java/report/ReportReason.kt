package report

/**
 * Why a note or comment is reported; [code] is the report type sent to the community API ([kind] is the same number).
 * The order is the reason dialog's: it checks the button of the reason's ordinal (0 is radioButton5, 1 to 4 the
 * buttons of that number), and its send reads each button as the reason that stands at its ordinal.
 */
enum class ReportReason(val code: Int) {
    SPAM(1),
    EXPLICIT_CONTENT(3),
    INAPPROPRIATE_NICKNAME(5),
    OFFENSIVE(2),
    PRIVACY_LEAK(4);

    val kind: Int get() = code
}
