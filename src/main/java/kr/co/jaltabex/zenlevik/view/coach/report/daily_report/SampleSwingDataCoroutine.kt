/*
 * Shows a report built from a bundled sample instead of fetched data. It first runs the
 * sample-swing setup on sessionStore. Only if sample swings then exist does it read a JSON asset,
 * parse it with Gson into a DailyReportCardDTO and map it to report data. That data fills
 * pageState and sectionFlow1. Each failure path emits the load-failed effect instead.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report

import app.billing.DailyReportMapper
import app.callbacks.TaggedDelegate
import app.support2.CommonUtils.Companion.logMessage
import app.support2.readAssetText
import logger.DebugLogger
import com.google.gson.Gson
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.card.DailyReportCardDTO
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class SampleSwingDataCoroutine(
    private val viewModel: DailyReportViewModel
) {
    suspend operator fun invoke() {
        // The sample's two swings are first made from the bundled sample where this device has none
        // (CreateSampleReportSwingEntitiesIfNotExistUseCase).
        TaggedDelegate(viewModel.sessionStore, 2).runUseCase()
        // Checked after the setup step runs. When no sample swing is found, the page shows load
        // failed and no asset is read.
        if (!viewModel.sessionStore.checkSampleSwingExist()) {
            viewModel.dataLoadFailedChannel.emit(DailyReportViewModel.UiEffect.ShowDataLoadFailed(Unit))
            logMessage("TAG_DEBUG", "sample swing data is not exist")
        } else {
            // A missing asset (null text) and any exception from reading, parsing or mapping both
            // end as null, so every problem reaches the fallback below.
            val dailyReportData = try {
                readAssetText(
                    ZenleVikApp.context,
                    "sample_daily_report/sample_daily_report_response.json"
                )?.let {
                    val dto = Gson().fromJson(
                        it,
                        DailyReportCardDTO::class.java
                    )

                    DailyReportMapper.toDailyReportData(dto)
                }
            } catch (e: Exception) {
                DebugLogger.log("getDailyReportCardDataDTO() error: ${e.message}")
                null
            }

            dailyReportData?.let { condition ->
                viewModel.pageState = condition

                condition.cardList
                    .let {
                        // Unlike the fetched path, no date is selected into stateFlow here. An
                        // empty or null sample card list still counts as a failed load.
                        if (it.isNullOrEmpty()) {
                            viewModel.dataLoadFailedChannel.emit(DailyReportViewModel.UiEffect.ShowDataLoadFailed(Unit))
                        } else {
                            viewModel.sectionFlow1.emit(it)
                        }
                    }
            } ?: run {
                // Reached only when no report data was produced, since the let block above yields
                // the Unit from emit rather than null.
                viewModel.dataLoadFailedChannel.emit(DailyReportViewModel.UiEffect.ShowDataLoadFailed(Unit))
                DebugLogger.log("load sample swing data load error")
            }
        }
    }
}
