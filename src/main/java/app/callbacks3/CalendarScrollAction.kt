/*
 * Runs as a no-argument callback that finishes preparing a calendar screen. It adjusts the
 * calendar's linear layout manager, hands the month to the calendar and scrolls the page to the
 * calendar's bottom unless the month offset is 3, and hides the more button at the start month.
 * Only after that does it flag the view model as initialized and hide the loading indicator.
 */
package app.callbacks3

import androidx.recyclerview.widget.LinearLayoutManager
import app.view2.makeGone
import com.kizitonwose.calendarview.CalendarView
import java.time.YearMonth
import kotlin.jvm.internal.Lambda
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity

class CalendarScrollAction(val calendarView: CalendarView, val activity: CoachDailyCalendarActivity, val month: YearMonth) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val layoutManager = calendarView.getLayoutManager()
        if (layoutManager is LinearLayoutManager) {
            // As the activity sets it up: the months stack from the end.
            layoutManager.stackFromEnd = true
            layoutManager.recycleChildrenOnDetach = true
        }
        if (activity.monthOffset != 3L) {
            calendarView.q0(month)
            val binding = activity.binding
            val bottom = activity.binding.calendarView.bottom
            binding.scrollView.scrollTo(0, bottom)
        }
        if (month == activity.startMonth) {
            val moreButton = activity.binding.coachMainCalendarMoreButton
            moreButton.makeGone()
        }
        // This runs last, so the screen counts as ready only after the positioning steps above.
        activity.viewModel.initialized = true
        activity.hideCoachLoading()
    }
}
