package coachstat

/** The coach tab's sections: daily and monthly stats, my notes and the practice insight views. */
enum class CoachStatType {
    DAILY,
    MONTHLY,
    MY_NOTE,
    MANAGE_MY_NOTE,
    PRACTICE_INSIGHT_LIST,
    PRACTICE_INSIGHT_CALENDAR;

    companion object {
        // The stat tab switches read the daily and monthly sections under these names.
        val ChangeToDaily get() = DAILY
        val ChangeToMonthly get() = MONTHLY
    }
}
