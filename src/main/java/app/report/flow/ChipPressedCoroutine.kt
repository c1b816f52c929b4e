/*
 * Counts chip presses in stored settings and emits ShowAds(true) on every fifth press, resetting
 * the count, or ShowAds(false) otherwise.
 */
package app.report.flow

import android.content.Context
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.report.flow.ReportViewModel.ReportEvent

internal class ChipPressedCoroutine(private val viewModel: ReportViewModel) {

    suspend fun run() {
        val context: Context = ZenleVikApp.context
        // A missing or non-Int value counts as 0.
        val count = (ZenleVikApp.AppHelper.getAllSettings()["report_chip_count"] as? Int) ?: 0
        val nextCount = count + 1
        when {
            // A stored 4 becomes 5, so the count is saved back as 0 and ads are requested; a
            // stored 2 is saved as 3 with ShowAds(false).
            nextCount >= 5 -> {
                ZenleVikApp.AppHelper.saveSettings(mapOf("report_chip_count" to 0))
                viewModel._compareFlow.emit(ReportEvent.ShowAds(true))
            }
            else -> {
                ZenleVikApp.AppHelper.saveSettings(mapOf("report_chip_count" to nextCount))
                viewModel._compareFlow.emit(ReportEvent.ShowAds(false))
            }
        }
    }
}
