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
): Serializable
