package app.coachmark

import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * The report's coach mark groups, shown once each: the report header, then the section of the
 * selected tab, then the footer's other functions. [key] is the preference that records a group
 * as seen (written when it is finished or skipped), [analyticsName] the name its completion is
 * reported under, [totalCount] the number of pages its balloons count to.
 */
enum class CoachMarkSection(val key: String, val analyticsName: String, val totalCount: Int) {
    HEADER("coach_mark_report_header", "header", 6),
    POSTURE("coach_mark_report_posture", "posture", 8),
    FULL_SWING("coach_mark_report_full_swing", "full_swing", 3),
    RHYTHM("coach_mark_report_rhythm", "rhythm_tempo", 5),
    OTHERS("coach_mark_report_others", "others", 2);

    fun isShown(): Boolean = ZenleVikApp.AppHelper.getAllSettings()[key] == true
}
