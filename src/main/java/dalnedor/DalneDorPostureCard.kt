package dalnedor

/**
 * Posture card data for one practice: score, theme, swing count against its goal, a completion
 * flag and the hand.
 */
data class DalneDorPostureCard(
    val score: Float,
    val themeIdx: Int,
    val themeName: String,
    val practiceId: String,
    val time: String,
    val swingCount: Int,
    val isComplete: Boolean,
    val goalSwingCount: Int,
    val hand: String,
) : DalneDorItemObject(DalneDorCardType.POSTURE_CARD)
