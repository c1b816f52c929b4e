package kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato

import problem.ProblemType
import java.io.Serializable

/**
 * Defaults to ProblemType.INVALID with zero score, so an item built without arguments marks no
 * valid problem.
 */
data class PracticeIxraToReportDetailProblemItem(
    val problemIdx: Int = ProblemType.INVALID.value,
    val score: Float = 0.0f,
) : Serializable {
    /** The swing list's names: the swing's representative problem [index] and its score. */
    constructor(score: Float, index: Int) : this(index, score)
}
