/*
 * Loads daily report history for a month range into the calendar view model and drives its
 * loadState through NONE, then OFFLINE or LOADING, then SUCCESS or FAILED.
 * getDailyReportHistoryData must run in a coroutine. It checks the network, captures the current
 * months, clears the list, waits 500 ms and then asks the repository. On success the fetched
 * months go in front of the captured ones. Both failure kinds leave calendarMonths null.
 */
package app.callbacks3

import app.support2.CommonUtils
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarViewModel
import java.time.YearMonth

class DailyReportHistoryLoader(
    private val viewModel: CoachDailyCalendarViewModel,
    private val startMonth: YearMonth,
    private val endMonth: YearMonth
) {
    suspend fun getDailyReportHistoryData() {
        // Resets to NONE first, so a state left over from an earlier call never stays set, even
        // when the call ends early as OFFLINE.
        viewModel.loadState.value = LoadState.NONE
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            viewModel.loadState.value = LoadState.OFFLINE
            return
        }

        // Clearing before the request means observers see no months while loading; the old list is
        // captured from calendarMonthsFlow first and used below.
        val previousMonths = viewModel.calendarMonthsFlow.value
        viewModel.initialized = false
        viewModel.calendarMonths.value = null

        // The start bound is formatted with false and the end bound with true, so formatMonthDate
        // treats the two ends of the range differently.
        val formattedStartDate = CoachDailyCalendarViewModel.formatMonthDate(startMonth,false)
        val formattedEndDate = CoachDailyCalendarViewModel.formatMonthDate(endMonth,true)

        viewModel.loadState.value = LoadState.LOADING
        // LOADING is already set, so observers see it for at least 500 ms before any result
        // arrives.
        delay(500L)
        when (val result = viewModel.repository.fetchDateHistory(formattedStartDate, formattedEndDate)) {
            is DataResult.Success -> {
                var newList = result.data
                viewModel.loadState.value = LoadState.SUCCESS

                var originList = previousMonths ?: listOf()
                // The new months come first and nothing is deduplicated: fetched [A, B] with
                // previous [C] gives [A, B, C]. With no previous list it gives [A, B].
                originList =  newList + originList
                viewModel.calendarMonths.value = originList
            }
            is DataResult.Fail -> {
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "getDailyReportHistoryData() onError() : ${IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")}"
                )
                viewModel.loadState.value = LoadState.FAILED
                // A failure does not restore the months captured earlier, so the calendar stays
                // empty after an error.
                viewModel.calendarMonths.value = null
            }
            is DataResult.Error -> {
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "getDailyReportHistoryData() onError() : ${result.exception}"
                )
                viewModel.loadState.value = LoadState.FAILED
                viewModel.calendarMonths.value = null
            }
        }
    }

}
