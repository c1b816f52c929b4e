/*
 * Shows a calendar of the days that have a daily report, first covering the span from three months
 * back to the current month. onCreate sets up the open transition, back handling, top bar, a
 * hidden retry view and the calendar. It then starts the first history load in the view model
 * scope and collects network status and the history list while the activity is started. Each
 * loadPreviousMonths call slides the loaded window one month further into the past through the
 * same DailyReportHistoryLoader.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar

import app.action.DispatchingActionOne
import app.action.DispatchingActionTwo
import analytics.AnalyticsConfig
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity as BaseBindingActivity
import app.callbacks3.CalendarBackPressedCallback
import app.callbacks3.CalendarDayBinder
import app.callbacks3.CallbackDispatcher
import app.callbacks3.DailyReportHistoryLoader
import app.callbacks3.SwingHistoryListCollector
import app.callbacks3.SwingNetworkStatusCollector
import app.listeners.MultiActionClickListener
import app.databinding.CalendarBinding
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import app.text.repeatOnStarted
import app.support2.StateFlowFactory
import app.dispatch2.ActivityTransitionHelper
import app.view2.makeGone
import app.view2.setThrottledClickListener

class CoachDailyCalendarActivity : BaseBindingActivity<CalendarBinding>() {
    companion object {
        // The result extra the daily report reads when the calendar returns.
        const val KEY_CALENDAR_RESULT = "coachDailyCalendarResult"
    }

    val viewModel: CoachDailyCalendarViewModel by viewModels()
    val startDate: LocalDate = LocalDate.of(2020, 8, 10)
    val startMonth: YearMonth = YearMonth.of(2020, 8)
    /**
     * Counts the months the load window has slid back; it starts at 0 and only loadPreviousMonths
     * changes it, always by one.
     */
    var monthOffset = 0L
    val dates: ArrayList<LocalDate> = ArrayList()
    /**
     * Registered as a field so it exists before the activity is started, which result launchers
     * require; results go to CallbackDispatcher.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 0))

    fun hideCoachLoading() {
        binding.coachCalendarHistoryLoading.stopAnimation()
        binding.coachCalendarHistoryLoading.makeGone()
        binding.coachCalendarHistoryLoadingLayout.makeGone()
    }

    // Shifts the loaded range one more month into the past.
    fun loadPreviousMonths() {
        val currentMonth = YearMonth.now()
        monthOffset += 1L
        val viewModel = viewModel
        // On the first call the offset is 1, so the window runs from four months ago to one month
        // ago; the second call loads five months ago to two months ago.
        val startMonth = currentMonth.minusMonths(monthOffset + 3L)
        val endMonth = currentMonth.minusMonths(monthOffset)
        // The loader takes the end month before the start month.
        viewModel.viewModelScope.launch { DailyReportHistoryLoader(viewModel, endMonth, startMonth).getDailyReportHistoryData() }
    }

    fun showSnackBar(messageResId: Int) {
        val snackBar = binding.snackBar
        snackBar.setText(messageResId)
        snackBar.show()
    }

    override val layoutId: Int = R.layout.activity_coach_daily_calendar

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // API 34 and later use the transition helper; older versions fall back to
        // overridePendingTransition with a fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionHelper.applyOpenTransition(this)
        } else {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        // The callback is bound to this activity's lifecycle, so it is dropped when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, CalendarBackPressedCallback(this, 0))
        val scheduleDate = getString(R.string.coach_schedule_date)
        val navigationTop = binding.navigationTop
        navigationTop.setCenterText(scheduleDate)
        navigationTop.setArrowIconClick { DispatchingActionOne(this, 2)() }
        val failView = binding.failView
        failView.updateView(
            titleText = R.string.common_error_msg_label,
            messageText = R.string.common_error_msg,
            buttonText = R.string.common_retry,
            isReloadableStatus = true,
            reloadAction = { DispatchingActionTwo(this, 4)() }
        )
        failView.makeGone()
        binding.coachMainCalendarMoreButton.setThrottledClickListener(1000L, MultiActionClickListener(this, 2))
        val currentMonth = YearMonth.now()
        // Three months back is the same start month the first load uses, so the calendar range and
        // the loaded range match.
        val month = currentMonth.minusMonths(3L)
        val now = LocalDate.now()
        // Loads the history from three months back up to the current month.
        viewModel.viewModelScope.launch { DailyReportHistoryLoader(viewModel, currentMonth, month).getDailyReportHistoryData() }
        // The first element of the week-day list becomes the calendar's first day of the week.
        val localeFirstDayOfWeek = StateFlowFactory.weekDaysFromLocaleStart().first()
        val calendarView = binding.calendarView
        calendarView.setup(month, currentMonth, localeFirstDayOfWeek)
        val layoutManager = calendarView.layoutManager
        // Only a LinearLayoutManager gets the settings below; any other layout manager is left
        // unchanged.
        val layoutManager2 = if (layoutManager is LinearLayoutManager) layoutManager else null
        if (layoutManager2 != null) {
            // The months stack from the end, the current month last (the page scrolls to it).
            layoutManager2.stackFromEnd = true
            // Children are recycled when the layout manager detaches from the calendar.
            layoutManager2.recycleChildrenOnDetach = true
        }
        // The day binder gets today's date, which is read only once, in onCreate.
        binding.calendarView.dayBinder = CalendarDayBinder(this, now)
        binding.calendarView.monthHeaderBinder = AnalyticsConfig(this)
        repeatOnStarted(this) { SwingNetworkStatusCollector(this@CoachDailyCalendarActivity).collect() }
        repeatOnStarted(this) { SwingHistoryListCollector(this@CoachDailyCalendarActivity).collect() }
    }
}
