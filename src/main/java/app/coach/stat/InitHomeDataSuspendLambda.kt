package app.coach.stat

import app.time.DateFormatter
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.CoachDailyStatViewModel
import app.firebase.UserInfoState
import java.time.LocalDate
import java.time.Period
import java.time.YearMonth
import kotlin.math.ceil

class InitHomeDataSuspendLambda(
    private val viewModel: CoachDailyStatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        coroutine: CoroutineScope
    ) {

        // Runs only on the first load and never for guests.
        when {
            viewModel.isFirstLoad.not()
            -> return

            UserInfoState.isGuest()
            -> return
        }

        viewModel.run {

            isFirstLoad = false

            // Items, the selection and pendingCount are reset before the fetch so that earlier
            // data is not mixed in (each page moves the selection by its size).
            items = emptyList()
            selectedIndex.value = -1

            pendingCount = 0
            currentMonth = YearMonth.now()

            // Number of four-month pages between the minimum date and today
            val period = Period.between(minimumDate, LocalDate.now())

            // Months are rounded up into pages of four. For example, 1 year 5 months is 17 months,
            // 17 / 4 = 4.25, which gives 5 pages.
            pendingCount = ceil(
                (period.months + period.years * 12) / 4.0f
            ).toInt()

            loadInitialData()

            // If the fetch added no items, isBusy and the selection are left unchanged. The
            // selected index points at the newest day loaded.
            val firstStat = items.getOrNull(selectedIndex.value) ?: return

            val today = DateFormatter.formatDateString(
                oldFormat = LocalDate.now().toString()
            )

            // isBusy is true when any loaded report's date formats to the same string as today's
            // date.
            isBusy.value = items.firstOrNull { dailyReport ->

                DateFormatter.formatDateString(
                    oldFormat = dailyReport.date
                ) == today
            } != null

            selectStat(
                stat = firstStat
            )
        }
    }
}
