/*
 * Holds one row of the SolleVel problem list: the problem type, severity and score, plus the flags
 * that shape how the row is shown.
 */
package sollevel

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import problem.ProblemType

data class AiReportSolleVelListItem(
    val problemType: ProblemType,
    val problemSeverity: GFESolleVelSeverity,
    val problemScore: Float,
    val isMainProblem: Boolean,
    val isSelected: Boolean,
    val isScoreGraphEnabled: Boolean
)
