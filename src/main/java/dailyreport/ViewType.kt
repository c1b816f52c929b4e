package dailyreport

import app.dailyreport.CardStatus

/** How a daily report card shows: with results, as "not enough data", or not at all. */
enum class ViewType {
    VALID,
    NO_DATA,
    INVALID;

    companion object {
        fun of(status: CardStatus): ViewType = when (status) {
            CardStatus.OK -> VALID
            CardStatus.NOT_ENOUGH, CardStatus.NO_DATA -> NO_DATA
            CardStatus.NEED_PURCHASE, CardStatus.CARD_NONE -> INVALID
        }
    }
}
