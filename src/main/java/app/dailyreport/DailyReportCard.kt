package app.dailyreport

/**
 * Defaults mark an unset card: index -1 and no card type.
 */
data class DailyReportCard(
    val index: Int = -1,
    val listComponent: CardType? = null
)
