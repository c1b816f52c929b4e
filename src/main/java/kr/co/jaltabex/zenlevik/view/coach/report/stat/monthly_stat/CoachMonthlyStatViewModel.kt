/*
 * View model for the monthly coach stats screen, holding three flows (load state, stat list and
 * report availability), each exposed read-only through asStateFlow. loadStats launches
 * loadMonthlyReportList in viewModelScope, so that work is cancelled with the view model. The
 * companion's isReportPeriod checks two things: that a stat entry belongs to last month, and that
 * the local time falls between 19:00 on the 1st and before 19:00 on the 2nd.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.stat.monthly_stat

import app.delegate2.AnalyticsConfig
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import coachstat.CoachStatLoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.user.subscribe.CheckIsSubscribeUserUseCase
import coach.monthlystat.loadMonthlyReportList
import kr.co.jaltabex.zenlevik.data.remote.api.report.MonthlyReportApi
import stat.StatData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

class CoachMonthlyStatViewModel(
    val repository: CheckIsSubscribeUserUseCase,
    val coachSource: AnalyticsConfig
) : BaseViewModel() {

    val mutableLoadingState = MutableStateFlow(CoachStatLoadState.LOADING)
    val loadingState = mutableLoadingState.asStateFlow()

    val mutableStatsState = MutableStateFlow(emptyList<StatData>())
    val statsState = mutableStatsState.asStateFlow()

    val mutableReportAvailable = MutableStateFlow(false)
    val reportAvailable = mutableReportAvailable.asStateFlow()

    var hasLoaded = false
    var isFirstLoad = true

    /** The monthly report API, as the view-model graph hands it in (wrapped twice). */
    val api: MonthlyReportApi get() = (coachSource.target as AnalyticsConfig).target as MonthlyReportApi

    fun loadStats() {
        viewModelScope.launch {
            loadMonthlyReportList()
        }
    }

    companion object {

        fun isReportPeriod(data : StatData): Boolean {

            // 지난달을 "yyyy-MM" 형식으로 변환, 실패 시 빈 문자열
            val parseLocalDate = try {
                // LocalDate.toString gives ISO yyyy-MM-dd, which this pattern parses back to a
                // Date so it can be reformatted as yyyy-MM and compared with data.period.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(LocalDate.now().minusMonths(1).toString())
                val format: DateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                if (date != null) format.format(date) else ""
            } catch (e: Exception) {
                ""
            }

            val isSamePeriod = parseLocalDate == data.period // 기간은 반드시 같아야 함

            val currentTime = Calendar.getInstance()
            val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
            val currentDay = currentTime.get(Calendar.DAY_OF_MONTH)

            // && binds tighter than ||, so this reads (day 1 and hour ≥ 19) or (day 2 and hour <
            // 19). Day 1 at 19:00 and day 2 at 18:59 pass, but day 2 at 19:00 does not.
            val isDayCheckPeriod = currentDay == 1 && currentHour >= 19 || currentDay == 2 && currentHour < 19

            return isSamePeriod && isDayCheckPeriod
        }

    }
}
