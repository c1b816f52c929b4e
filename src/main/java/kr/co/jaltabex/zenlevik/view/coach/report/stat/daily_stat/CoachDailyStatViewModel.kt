/*
 * Keeps the coach's daily statistics and the selected day, loading history backwards in four-month
 * windows down to a fixed earliest day. loadInitialData checks guest, network and subscription
 * state, then calls fetchPrevData while pendingCount is positive. Each of those calls moves
 * currentMonth back and runs the report lambda under a ten-second timeout. changeMonth steps
 * selectedIndex through items and loads older windows when the first item is reached. At either
 * end it launches a not-exist continuation instead of moving. Views observe the read-only flows
 * declared near the end.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.google.firebase.messaging.ErrorLogHelper
import app.support2.StateFlowFactory as EventFlowFactory
import app.coach.stat.CheckAndRetrieveDailyReportLambda
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.ExecuteNextDataNotExistEventContinuation
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.ExecutePrevDataNotExistEventContinuation
import app.coach.stat.InitHomeDataSuspendLambda
import app.time.DateFormatter
import app.delegate.DelegateHolder
import app.delegate2.AnalyticsConfig
import app.di.FlowHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import model.DailyStatItem
import state.CoachStatLoadState
import app.user.subscribe.CheckIsSubscribeUserUseCase
import app.firebase.UserInfoState
import java.time.LocalDate
import java.time.YearMonth

class CoachDailyStatViewModel(
    private val coachStatsRepository: CheckIsSubscribeUserUseCase,
    private val savedStateHandle: DelegateHolder,
) : BaseViewModel() {

   /**
    * Start month of the last requested window; fetchPrevData treats a value equal to the current
    * month as the first request.
    */
   var currentMonth = YearMonth.now()
    /**
     * Lower bound for every window; startDate supplies the exact first day used once a window
     * reaches this month.
     */
    private val minimumMonth = YearMonth.of(2020, 8)
    val loadingState = MutableStateFlow(CoachStatLoadState.LOADING)

    val selectedStat = MutableStateFlow(DailyStatItem())

    val isBusy = MutableStateFlow(false)
    val prevDataChannel = EventFlowFactory.create<DataNotExistEvent>()
    val nextDataChannel = EventFlowFactory.create<DataNotExistEvent>()

    val prevDataEvents = FlowHolder(prevDataChannel)
    val nextDataEvents = FlowHolder(nextDataChannel)
    val selectedIndex = MutableStateFlow(-1)

    var items: List<DailyStatItem> = emptyList()

    private val startDate = LocalDate.of(2020, 8, 10)
    val minimumDate: LocalDate get() = startDate

    /** The daily report API, handed in wrapped in the saved-state holder. */
    val repository: AnalyticsConfig get() = savedStateHandle.wrapped as AnalyticsConfig
    var hasMoreBefore = false
        private set

    /**
     * Number of window fetches still allowed; each fetchPrevData call decrements it.
     */
    var pendingCount = 0

    var isFirstLoad = true

    private fun setSelectedIndex(index: Int) {
        // With an empty list lastIndex is -1 and coerceIn throws, so changeMonth returns early on
        // empty items.
        selectedIndex.value = index.coerceIn(0, items.lastIndex)
    }

    fun selectStat(stat: DailyStatItem) {
        val formattedDate = DateFormatter.formatDateString(stat.date)
        // Copies the item with only its date reformatted for display.
        selectedStat.value = DailyStatItem(formattedDate, stat.count, stat.avgPostureScore, stat.avgTempoRatio, stat.avgSwingRhythm)
    }

    suspend fun loadInitialData() {
        if (UserInfoState.isDefaultOrGuest()) {
            isBusy.value = false
            return
        }

        val networkAvailable: Boolean = ZenleVikApp.AppHelper.isNetworkAvailable()
        if (!networkAvailable) {
            setLoadingState(CoachStatLoadState.NETWORK_ERROR)
            isBusy.value = false
            return
        }

        val isSubscribed = coachStatsRepository.isSubscribeUser()
        hasMoreBefore = isSubscribed

        setLoadingState(CoachStatLoadState.LOADING)
        // Stops on failure (null) or a true result; a false result fetches the next older window
        // while the count lasts.
        while (pendingCount > 0) {
            val elapsedPrevData = fetchPrevData()
            if (elapsedPrevData == null || elapsedPrevData) {
                break
            }
        }
        // If the loop stopped with pendingCount still positive, the state set before or during the
        // fetches stays.
        if (pendingCount <= 0) {
            if (items.isEmpty()) {
                setLoadingState(CoachStatLoadState.NO_DATA)
            } else {
                setLoadingState(CoachStatLoadState.SUCCESS)
            }
        }
    }

    private suspend fun fetchPrevData(): Boolean? {
        pendingCount--

        val now = YearMonth.now()
        val isSameMonth = currentMonth == now
        // If the current month is M, the first call requests the first day of M-3 through today,
        // and the next requests the first day of M-7 through the last day of M-4.
        val targetMonth = if (isSameMonth) now else currentMonth.minusMonths(1)
        val endDate = if (isSameMonth) LocalDate.now().toString() else formatYearMonth(targetMonth, false)

        var minusMonths = targetMonth.minusMonths(3)
        if (minusMonths < minimumMonth) {
            minusMonths = minimumMonth
        }
        // Saved before the request, so the next call continues just before this window even when
        // this one fails.
        currentMonth = minusMonths

        val strStartDate = if (minusMonths == minimumMonth) {
            startDate.toString()
        } else {
            formatYearMonth(minusMonths, true)
        }

        return try {
            // TimeoutCancellationException is an Exception, so a request taking over ten seconds
            // also ends in FAIL and null.
            withTimeout(10000L, CheckAndRetrieveDailyReportLambda(this, Pair(strStartDate, endDate)))
        } catch (exception: Exception) {
            ErrorLogHelper.logError(exception, "CoachViewModel init() error: ", "TAG_DEBUG")
            setLoadingState(CoachStatLoadState.FAIL)
            null
        }
    }

    fun changeMonth(isPrevious: Boolean) {
        val itemList = items
        if (itemList.isEmpty()) return

        val currentIndex = selectedIndexFlow.value
        if (isPrevious) {
            // At the first item with no fetches left, ExecutePrevDataNotExistEventContinuation is
            // launched and the index stays put.
            if (currentIndex == 0 && pendingCount == 0) {
                viewModelScope.launch(block = ExecutePrevDataNotExistEventContinuation(this))
                return
            } else {
                setSelectedIndex(currentIndex - 1)
                // Reaching the first item starts loading older windows; from index 0 with fetches
                // pending, -1 clamps back to 0 and triggers this too.
                if (selectedIndexFlow.value == 0) {
                    viewModelScope.launch { loadInitialData() }
                }
            }
        } else {
            if (currentIndex == items.lastIndex) {
                viewModelScope.launch(block = ExecuteNextDataNotExistEventContinuation(this))
                return
            } else {
                setSelectedIndex(currentIndex + 1)
            }
        }
        // Reads the index after the change, so a clamped move still selects a valid item.
        selectStat(items[selectedIndexFlow.value])
    }

    fun refreshData() {
        viewModelScope.launch(block = InitHomeDataSuspendLambda(this))
    }

    /**
     * These views must stay after their mutable flows, because property initializers run top to
     * bottom.
     */
    val loadingStateFlow = loadingState.asStateFlow()
    val selectedStatFlow = selectedStat.asStateFlow()
    val isBusyFlow = isBusy.asStateFlow()
    val selectedIndexFlow = selectedIndex.asStateFlow()

    fun setLoadingState(state: CoachStatLoadState) {
        loadingState.value = state
    }

    sealed class DataNotExistEvent {
        data class NextDataNotExistEvent(val notExist: Unit) : DataNotExistEvent()
        data class PrevDataNotExistEvent(val notExist: Unit) : DataNotExistEvent()
    }

    companion object {
        private fun formatYearMonth(yearMonth: YearMonth, isStartOfMonth: Boolean): String {
            val monthValue = yearMonth.monthValue.toString()
            val paddedMonth = if (monthValue.length < 2) "0$monthValue" else monthValue
            return if (isStartOfMonth) {
                "${yearMonth.year}-$paddedMonth-01"
            } else {
                // A year divisible by 4 but not 100, or by 400, gets a 29-day February, while one
                // divisible by 100 but not 400 gets 28. The day needs no padding since it is at
                // least 28.
                val lastDay = yearMonth.month.length(yearMonth.year % 4 == 0 && (yearMonth.year % 400 == 0 || yearMonth.year % 100 != 0))
                "${yearMonth.year}-$paddedMonth-$lastDay"
            }
        }
    }
}
