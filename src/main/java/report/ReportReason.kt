package report

/** Why a note or comment is reported; [code] is the report type sent to the community API ([kind] is the same number). */
enum class ReportReason(val code: Int) {
    SPAM(1),
    OFFENSIVE(2),
    EXPLICIT_CONTENT(3),
    PRIVACY_LEAK(4),
    INAPPROPRIATE_NICKNAME(5);

    val kind: Int get() = code
}
