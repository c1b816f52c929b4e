/*
 * Asks the repository for today's daily report and publishes on dailyReportState whether one
 * exists, inside viewModelScope. The report is looked up by the current moment, formatted with its
 * time-zone offset. A success emits an existence event carrying the report's date. A failure
 * result, an error result or a thrown exception each emit the event with default arguments.
 */
package kr.co.jaltabex.zenlevik.view.main.quick_menu

import androidx.lifecycle.viewModelScope
import app.time.DateFormatter
import kotlinx.coroutines.launch
import app.dailyreport.DailyReportCardData
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import logger.DebugLogger
import java.util.Date

fun checkDailyReportExist(viewModel: MainQuickMenuViewModel) {
    viewModel.viewModelScope.launch {
        try {
            val currentDate = Date()
            // Formatted through DateFormatter.formatTimeZoneOffset, so the request carries the
            // current moment together with its time-zone offset.
            val currentTimeZoneDate = DateFormatter.formatTimeZoneOffset(currentDate)
            val result = viewModel.repository.fetchDailyReport(
                reportId = "",
                date = currentTimeZoneDate
            )
            when (result) {
                is DataResult.Success<*> -> {
                    // The cast expects a success to hold DailyReportCardData. Any other payload
                    // throws ClassCastException, which the catch below turns into the default
                    // event.
                    val reportData = result.data as DailyReportCardData
                    viewModel.dailyReportState.emit(MainQuickMenuViewModel.Event.IsDailyReportExist(isExist = true, date = reportData.date))
                }

                is DataResult.Fail -> {
                    IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
                    // Uses default arguments, unlike the success branch, which sets isExist = true
                    // and a date.
                    viewModel.dailyReportState.emit(MainQuickMenuViewModel.Event.IsDailyReportExist())
                }

                is DataResult.Error -> {
                    result.exception
                    viewModel.dailyReportState.emit(MainQuickMenuViewModel.Event.IsDailyReportExist())
                }
            }
        } catch (e: Exception) {
            DebugLogger.logMessage("TAG_DEBUG", "checkDailyReportExist: ${e.message}")
            viewModel.dailyReportState.emit(MainQuickMenuViewModel.Event.IsDailyReportExist())
        }
    }
}
