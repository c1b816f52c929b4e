/*
 * Value holder for one swing's timing measures, its index and a background color resource id.
 */
package ixrato

data class PracticeIxraToReportItem(
    val index: Int,
    val swingRhythm: Float,
    val swingTempo: Float,
    val backSwingSec: Float,
    val downSwingSec: Float,
    val topPauseSec: Float,
    val backgroundColorResId: Int
)
