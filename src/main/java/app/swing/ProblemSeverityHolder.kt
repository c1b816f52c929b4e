/*
 * Pairs a problem type with its current and initial severity, both starting as UNSET.
 */
package app.swing

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import problem.ProblemType

class ProblemSeverityHolder(
    val problemType: ProblemType
) {
    var severity: GFESolleVelSeverity = GFESolleVelSeverity.UNSET
    var initialSeverity: GFESolleVelSeverity = GFESolleVelSeverity.UNSET
}
