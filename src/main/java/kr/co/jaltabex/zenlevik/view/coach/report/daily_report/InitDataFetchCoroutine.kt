/*
 * Fetches the daily report from the repository and turns the result into view-model state and UI
 * effects. A successful result with cards fills pageState and sectionFlow1. When no key was given,
 * it also selects a date. An empty success, a Fail or an Error each emits the load-failed effect.
 * Fail and Error are also reported to Crashlytics.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report

import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import java.util.Date

class InitDataFetchCoroutine(
    private val viewModel: DailyReportViewModel,
    private val key: String
) {
    suspend operator fun invoke() = run {
        // Formatted from the current time on each call, so the offset follows the device's present
        // time zone.
        val tzString = DateFormatter.formatTimeZoneOffset(Date())
        viewModel.repository
            .getDailyReport(key, tzString).apply {
                // success
                if (this is DataResult.Success) {
                    val uiData = this.data

                    // Stored before the card list is checked, so a success with no cards still
                    // replaces pageState while the UI is told loading failed.
                    viewModel.pageState = uiData

                    val cardList = uiData.cardList
                    // A null and an empty card list are both treated as a failed load, and
                    // sectionFlow1 then receives nothing.
                    if (cardList.isNullOrEmpty()) {
                        viewModel.dataLoadFailedChannel.emit(DailyReportViewModel.UiEffect.ShowDataLoadFailed(Unit))
                    } else {
                        // set data
                        viewModel.sectionFlow1.emit(cardList)

                        // check day count list
                        if (key.isEmpty()) {
                            // The selected date is set only when no key was given, from the first
                            // entry's dateString. A null or empty dailyCountList leaves stateFlow
                            // unchanged.
                            uiData.dailyCountList
                                ?.firstOrNull()  // First now Selected!
                                ?.let {
                                    viewModel.stateFlow.value = it.dateString
                                }
                        }
                    }
                }

                // fail
                if (this is DataResult.Fail) {
                    // Fail carries a status code and message instead of an exception, so one is
                    // built to report them.
                    FirebaseCrashlyticsAccessor.reportWithException(
                        IllegalArgumentException("code : ${this.statusCode}, message : ${this.message}"),
                        mapOf("when" to "initData in DailyReportViewModel")
                    )
                    viewModel.dataLoadFailedChannel.emit(DailyReportViewModel.UiEffect.ShowDataLoadFailed(Unit))

                    // error
                } else if (this is DataResult.Error) {
                    FirebaseCrashlyticsAccessor.reportWithException(
                        this.exception,
                        mapOf("when" to "initData in DailyReportViewModel")
                    )
                    viewModel.dataLoadFailedChannel.emit(DailyReportViewModel.UiEffect.ShowDataLoadFailed(Unit))
                }
            }
    }
}
