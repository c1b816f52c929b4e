package dailyreport.posture

import problem.ProblemType
import java.io.Serializable

/**
 * Defaults mark a missing previous problem: INVALID id, rate -1, empty date.
 */
data class DailyReportPosturePrevProblem(
    val prevProblemIdx: Int = ProblemType.INVALID.value,
    val prevProblemRate: Float = -1f,
    val prevDateString: String = ""
): Serializable {
    /** The report API's names for the previous report's top problem. */
    constructor(percentage: Float, problemId: Int, date: String) : this(problemId, percentage, date)
}
