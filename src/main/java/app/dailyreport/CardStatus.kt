package app.dailyreport

/** A daily report card's status as the server sends it ([value]); an unknown or missing one is CARD_NONE. */
enum class CardStatus(val value: String) {
    OK("OK"),
    NOT_ENOUGH("DATA_NOT_ENOUGH"),
    NO_DATA("NO_DATA"),
    NEED_PURCHASE("NEED_PURCHASE"),
    CARD_NONE("");

    companion object {
        fun fromValue(value: String?): CardStatus = values().firstOrNull { it.value == value } ?: CARD_NONE
    }
}
