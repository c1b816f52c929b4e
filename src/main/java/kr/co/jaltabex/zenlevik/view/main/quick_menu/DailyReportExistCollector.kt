/*
 * Turns each daily-report event from the quick menu's view model into one navigation step. When a
 * report exists, it sends an analytics event and opens the daily report screen. Otherwise it
 * returns to the main screen on the coach tab with a daily report extra. Either way the quick menu
 * starts the chosen screen and then finishes, so each collected event ends the menu.
 */
package kr.co.jaltabex.zenlevik.view.main.quick_menu

import analytics.MixpanelEvent
import android.content.Intent
import app.time.DateFormatter
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuViewModel.Event

class DailyReportExistCollector(
    private val activity: MainQuickMenuActivity
): FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        // Event is sealed, so this when is exhaustive without an else branch. A new Event subclass
        // will not compile until it gets a branch here.
        val intent = when (value) {
            is Event.IsDailyReportExist -> {
                when (value.isExist) {
                    true -> {
                        // A missing date becomes an empty string, so the analytics property is
                        // still sent rather than skipped.
                        val createDate = value
                            .date
                            ?.let { DateFormatter.yearMonthDayToCompactString(it) }
                            ?: ""
                        MixpanelEvent("AI Coach Report View").apply {
                            addProperty(
                                "quick",
                                "source"
                            )
                            addProperty(
                                createDate,
                                "createdate"
                            )
                            send()
                        }
                        // Opens the report screen with null data, so that screen must cope with
                        // having no data passed to it.
                        DailyReportActivity.IntentFactory
                            .createIntent(
                                context = activity,
                                data = null
                            )
                    }
                    else -> {
                        // Here no report exists, so the code goes back to the main screen instead,
                        // and the "gnb" and "report" extras tell it which tab and report to show.
                        Intent(
                            activity,
                            MainActivity::class.java
                        ).apply {
                            addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            putExtra(
                                "gnb",
                                "tab_coach"
                            )
                            putExtra(
                                "report",
                                "daily"
                            )
                        }
                    }
                }
            }
        }
        // Both branches produce an intent, so the menu always navigates away and finishes for each
        // event it receives.
        activity.startActivity(intent)
        activity.finish()
    }

}
