package dailyreport.posture

import app.dailyreport.CardStatus
import java.io.Serializable

/**
 * With no arguments, prevProblemData is a default instance rather than null, and the current list
 * is empty.
 */
data class DailyReportPostureProblemData(
    val date: String? = null,
    val status: CardStatus = CardStatus.CARD_NONE,
    val prevProblemData: DailyReportPosturePrevProblem? = DailyReportPosturePrevProblem(),
    val currProblemData: List<DailyReportPostureCurrentProblem> = emptyList()
): Serializable {
    /** The report API's names: the previous report's top problem and this one's problems. */
    constructor(status: CardStatus, date: String?, before: DailyReportPosturePrevProblem?, current: List<DailyReportPostureCurrentProblem>) :
        this(date, status, before, current)
}
