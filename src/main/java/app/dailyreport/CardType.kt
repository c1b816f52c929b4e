package app.dailyreport

/**
 * A daily report card, by the key the server lists it under in the report's card list; the daily
 * report screen gives each one its own container (the count card has none).
 */
enum class CardType(val key: String) {
    COUNT("AICOACH_DAILY_COUNT"),
    PARTICIPANTS("AICOACH_DAILY_SCORE"),
    SYNCPRACTICE("AICOACH_DAILY_PROBLEM"),
    IMPROVED_PROBLEM("AICOACH_DAILY_IMPROVEMENT"),
    JUDGE("AICOACH_DAILY_IXRATO"),
    ANALYSIS("AICOACH_DAILY_SWINGSTEP"),
    SWINGINFO("AICOACH_DAILY_TEMPOCHART"),
    ADVANCED("AICOACH_DAILY_SUBSCRIPTION");

    companion object {
        /** Throws NoSuchElementException for a key that is no card; the mapper catches it. */
        fun getCardType(key: String): CardType = values().first { it.key == key }
    }
}
