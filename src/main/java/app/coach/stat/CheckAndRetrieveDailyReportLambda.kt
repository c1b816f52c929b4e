/*
 * Fetches one page of daily reports for the (from, to) range and merges it into the view model,
 * reporting the outcome through its Boolean? result. Error results rethrow their exception, and
 * Fail results become an IllegalArgumentException carrying the status code and message, so the
 * caller must handle both. A successful but empty page gives false and changes nothing. A
 * non-empty page is prepended to items, sets the load state to SUCCESS and shifts selectedIndex,
 * then gives true; any other result kind gives null.
 */
package app.coach.stat

import app.dailyreport3.DailyReportListMapper
import app.dailyreport3.GetDailyReportListSuspend
import app.time.DateFormatter
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.CoachDailyStatViewModel
import loadstate.CoachStatLoadState
import java.util.Date

/**
 * Implements a suspend function type, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> Boolean? block is expected; the scope argument itself is not used.
 */
class CheckAndRetrieveDailyReportLambda(
    private val viewModel: CoachDailyStatViewModel,
    private val periodRange: Pair<String, String>
) : suspend (CoroutineScope) -> Boolean? {

    override suspend fun invoke(
        coroutine: CoroutineScope
    ): Boolean? {

        // The time zone offset is computed from the current time on every call rather than once
        // per instance.
        return handleApi(
            apiCall = GetDailyReportListSuspend(
                api = viewModel.repository,
                from = periodRange.first,
                to = periodRange.second,
                timeZoneOffset = DateFormatter.formatTimeZoneOffset(Date())
            ),
            mapper = DailyReportListMapper
        ).let { result ->
            when (result) {
                is DataResult.Error -> {

                    throw result.exception
                }

                is DataResult.Fail -> {

                    throw IllegalArgumentException(
                        "code : ${result.statusCode}, " +
                                "message : ${result.message}"
                    )
                }

                is DataResult.Success -> {

                    result.data.let {

                        when {
                            it.isEmpty() -> return false

                            else -> {

                                // An older page goes before the days already loaded (each page
                                // is sorted by date), and selectedIndex moves forward by the same
                                // count. For example, index 0 with a page of 3 gives 3, so the
                                // same report stays selected.
                                viewModel.items = it + viewModel.items

                                viewModel.setLoadingState(
                                    CoachStatLoadState.SUCCESS
                                )

                                viewModel.selectedIndex.value += it.size
                            }
                        }
                    }

                    true
                }

                else -> null
            }
        }
    }
}
