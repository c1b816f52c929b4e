/*
 * Serializable snapshot pairing an optional date and a card status with current and previous swing
 * tempo data, all defaulted.
 */
package app.model

import app.dailyreport.CardStatus
import java.io.Serializable

data class DailyReportSwingTempo(
    val date: String? = null,
    val status: CardStatus = CardStatus.CARD_NONE,
    val currentData: DailyReportSwingTempoData = DailyReportSwingTempoData(),
    val prevData: DailyReportSwingTempoData = DailyReportSwingTempoData(),
) : Serializable
