package coachstat

/** The coach tab's pages: the daily and monthly stat reports and the my-note list. */
enum class CoachStatType {
    DAILY,
    MONTHLY,
    MY_NOTE,
}
