package dalnedor

import java.util.ArrayList

/**
 * Rhythm-tempo card data: practice score, goal and average rhythm, average tempo, start time, and
 * a rhythm list of unspecified element type.
 */
data class DalneDorIxraToCard(
    val practiceId: String,
    val practiceScore: Float,
    val goalRhythm: Float,
    val averageRhythm: Float,
    val averageTempo: Float,
    val startDateTime: String,
    val rhythmList: ArrayList<*>,
) : DalneDorItemObject(DalneDorCardType.RHYTHM_TEMPO_CARD)
