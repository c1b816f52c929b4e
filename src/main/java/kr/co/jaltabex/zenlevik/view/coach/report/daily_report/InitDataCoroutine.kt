/*
 * Starts loading the daily report for the given key, fetching it when the network is available and
 * otherwise emitting the offline effect.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report

import kotlinx.coroutines.withTimeout
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class InitDataCoroutine(
    private val viewModel: DailyReportViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        try {
            if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                withTimeout(10000L) {
                    InitDataFetchCoroutine(viewModel, key).invoke()
                }
            } else {
                viewModel.offlineChannel.emit(DailyReportViewModel.UiEffect.ShowOffline(Unit))
            }
        } catch (e: Exception) {
            viewModel.dataLoadFailedChannel.emit(DailyReportViewModel.UiEffect.ShowDataLoadFailed(Unit))
        }
    }
}
