package dailyreport.posture

import problem.ProblemType
import java.io.Serializable

/**
 * Unset fields default to ProblemType.INVALID and -1, never to zero.
 */
data class DailyReportPostureCurrentProblem(
    val problemId: Int = ProblemType.INVALID.value,
    val rate: Float = -1f,
    val notBadPercent: Float = -1f,
    val warnPercent: Float = -1f
): Serializable {
    /** The report API's rates: [severity] in all, [severityGood] not bad, [severityBad] wrong. */
    constructor(severity: Float, severityGood: Float, severityBad: Float, problemId: Int) :
        this(problemId, severity, severityGood, severityBad)
}
