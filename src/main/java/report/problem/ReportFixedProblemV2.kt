/*
 * Holds a beforeDate string alongside one GFESolleVel value, with no behavior.
 */
package report.problem

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel

data class ReportFixedProblemV2(
    val beforeDate: String,
    val gfeSolleVel: GFESolleVel
)
