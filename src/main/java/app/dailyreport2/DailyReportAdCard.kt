/*
 * Wraps a single card status, OK by default, and compares, hashes and prints instances by that
 * status alone, so two cards with equal status are equal.
 */
package app.dailyreport2

import app.dailyreport.CardStatus

class DailyReportAdCard(
    val status: CardStatus = CardStatus.OK
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyReportAdCard) return false
        return status == other.status
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return "DailyReportAdvancedAdCard(status=$status)"
    }
}
