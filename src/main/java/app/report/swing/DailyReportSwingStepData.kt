/*
 * Holds the best step id along with the good and bad swing-step lists. It is serializable and
 * defaults to NONE and empty lists.
 */
package app.report.swing

import java.io.Serializable
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

data class DailyReportSwingStepData(
    val bestStepId: GFEStepId = GFEStepId.NONE,
    val goodStepList: List<DailyReportSwingStep> = emptyList(),
    val badStepList: List<DailyReportSwingStep> = emptyList()
): Serializable
