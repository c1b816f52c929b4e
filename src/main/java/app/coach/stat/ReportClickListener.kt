/*
 * Click handler whose type value chooses between the selected day's daily report and the calendar.
 * For type 0 it logs a Firebase event and sends a Mixpanel event with the date in compact form. It
 * then launches DailyReportActivity with that date under the "dailyReportDate" extra. Any other
 * type launches CoachDailyCalendarActivity. Both paths launch through fragment.intentLauncher.
 */
package app.coach.stat

import analytics.MixpanelEvent
import android.content.Intent
import android.view.View
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity

class ReportClickListener(
    val fragment: CoachDailyStatFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0 opens the report of the selected day, anything else opens the calendar
        when (type) {
            0 -> {
                FirebaseAnalyticsAccessor.reportEventCoachTabDaily()
                // items must have an entry at the current selectedIndexFlow value, because the
                // list is indexed directly.
                val date = fragment.getViewModel().items[fragment.getViewModel().selectedIndexFlow.value].date
                val compactDate = DateFormatter.toCompactDate(date)
                MixpanelEvent("AI Coach Report View").apply {
                    addProperty("main", "source")
                    addProperty(compactDate, "createdate")
                }.send()

                val intent = Intent(fragment.requireContext(), DailyReportActivity::class.java)
                // Reads the same date again from items at the selected index, not from the date
                // variable above.
                intent.putExtra(
                    "dailyReportDate",
                    fragment.getViewModel().items[fragment.getViewModel().selectedIndexFlow.value].date
                )
                fragment.intentLauncher.launch(intent)
            }

            else -> {
                val intent = Intent(fragment.requireContext(), CoachDailyCalendarActivity::class.java)
                fragment.intentLauncher.launch(intent)
            }
        }
    }
}
