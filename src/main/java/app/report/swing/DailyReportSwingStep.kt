/*
 * A serializable record linking one step id to a swing id. All fields have defaults, so it can be
 * built with no arguments.
 */
package app.report.swing

import java.io.Serializable
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

data class DailyReportSwingStep(
    val step: GFEStepId = GFEStepId.NONE,
    val swingId: String = ""
): Serializable
