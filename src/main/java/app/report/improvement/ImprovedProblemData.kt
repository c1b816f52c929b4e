package app.report.improvement

import app.dailyreport.CardStatus
import dailyreport.ViewType
import java.io.Serializable
import swing.SwingData

/**
 * One report's share of swings with the problem: not bad ([severityGood]), wrong ([severityBad])
 * and both ([severityThreshold], the score that should fall), with a swing showing it.
 */
data class ImprovedProblemItem(
    val severityGood: Float = -1f,
    val severityBad: Float = -1f,
    val severityThreshold: Float = -1f,
    val date: String = "",
    val swingData: SwingData = SwingData(),
) : Serializable {
    val correctPercentage: Float get() = severityGood
    val errorPercentage: Float get() = severityBad
    val createdAt: String get() = date

    fun isValid(): Boolean = swingData.isValid()
}

/** The daily report's improved-problem card: problem [id], the previous report and this one. */
data class ImprovedProblemData(
    val date: String? = null,
    val status: CardStatus = CardStatus.CARD_NONE,
    val id: Int? = null,
    val before: ImprovedProblemItem = ImprovedProblemItem(),
    val current: ImprovedProblemItem = ImprovedProblemItem(),
) : Serializable {
    val after: ImprovedProblemItem get() = current
    val problemTypeId: Int? get() = id
    val viewType: ViewType get() = ViewType.of(status)
}
