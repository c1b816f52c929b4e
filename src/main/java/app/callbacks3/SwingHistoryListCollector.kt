/*
 * Collects the view model's calendarMonthsFlow and, while the view model is not initialized, fills
 * the activity's dates and sets up the calendar's month range. collect suspends for as long as the
 * flow keeps emitting, so it must run inside a coroutine. Each emission is cast to a nullable list
 * of LocalDate.
 */
package app.callbacks3

import app.support2.StateFlowFactory
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarViewModel

class SwingHistoryListCollector(
    private val activity: CoachDailyCalendarActivity
) {
    private val viewModel: CoachDailyCalendarViewModel = activity.viewModel

    suspend fun collect() {
        viewModel.calendarMonthsFlow.collect(SwingHistoryListEmitter(activity))
    }

    private class SwingHistoryListEmitter<T>(
        private val activity: CoachDailyCalendarActivity
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val newDates = value as List<LocalDate>?
            val INITIAL_OFFSET = 3

            // The load state is read at each emission, so a FAILED state shows the error snackbar
            // here even when the emitted list is non-null.
            if (activity.viewModel.loadStateFlow.value == LoadState.FAILED) {
                activity.showSnackBar(R.string.error_request_failed)
                activity.hideCoachLoading()
            } else if (newDates != null && !activity.viewModel.initialized) {
                // This branch runs only while initialized is false. The new dates are appended to
                // the existing collection, not swapped in.
                activity.dates.addAll(newDates)
                val binding = activity.binding

                // Update month offset and display months
                activity.monthOffset += INITIAL_OFFSET
                val currentMonth = YearMonth.now()
                // Example: monthOffset 0 becomes 3, so the range starts three months before the
                // current month. If startMonth is later, startMonth is used instead, which keeps
                // the calendar from opening before it.
                var requestedStartMonth = currentMonth.minusMonths(activity.monthOffset.toLong())
                requestedStartMonth =
                    if (requestedStartMonth < activity.startMonth) activity.startMonth else requestedStartMonth
                // The first element of weekDaysFromLocaleStart is passed to setupAsync as the
                // first day of the week.
                val firstDayOfWeek = StateFlowFactory.weekDaysFromLocaleStart().first()

                /* for calendar init call */
                val calendarView = binding.calendarView
                val containers = CalendarScrollAction(calendarView, activity, requestedStartMonth)

                // The range runs from requestedStartMonth to the current month.
                // CalendarScrollAction is handed in as the last argument, built with the same
                // start month.
                calendarView.setupAsync(
                    requestedStartMonth,
                    currentMonth,
                    firstDayOfWeek,
                    containers
                )
            }
        }
    }
}
