/*
 * Describes one history entry; the score and rhythm and tempo values have no defaults.
 */
package kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato

data class PracticeIxraToHistoryListContent(
    val practiceId: String = "",
    val startDateTime: String = "",
    val practiceScore: Double,
    val goalRhythm: Double,
    val avgRhythm: Double,
    val avgTempo: Double,
    val rhythmList: List<Double> = emptyList(),
)
