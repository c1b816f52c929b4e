package kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar

import app.ui.base.BaseViewModel
import callbacks.LoadState
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.domain.dailyreport.GetDailyReportDateHistoryUseCase

class CoachDailyCalendarViewModel(repository: GetDailyReportDateHistoryUseCase) : BaseViewModel() {
    /** The days that have a daily report, in the loaded months; null while loading or after a failure. */
    val calendarMonths = MutableStateFlow<List<LocalDate>?>(null)
    val calendarMonthsFlow = calendarMonths.asStateFlow()
    var initialized: Boolean = false
    val loadState = MutableStateFlow(LoadState.NONE)
    val loadStateFlow = loadState.asStateFlow()
    val repository: GetDailyReportDateHistoryUseCase = repository

    companion object {
        // Formats the first day of the month, or the last one when withDay is false, as yyyy-MM-dd.
        @JvmStatic
        fun formatMonthDate(month: YearMonth, withDay: Boolean): String {
            // Pads single-digit months, so month 3 becomes "03".
            var str = month.monthValue.toString()
            if (str.length < 2) {
                str = "0$str"
            }
            if (withDay) {
                return "${month.year}-$str-01"
            }
            val monthOfYear = month.month
            val year = month.year
            // Leap year: divisible by 4, except centuries not divisible by 400
            val length = monthOfYear.length(year % 4 == 0 && (year % 400 == 0 || year % 100 != 0))
            // The day is the month length unpadded, which is always two digits since months have
            // 28 to 31 days.
            return "${month.year}-$str-$length"
        }
    }
}
