package app.practice.model

import java.io.Serializable

/**
 * Serializable, like PracticeMetadata, so it can travel between components.
 */
data class PracticeSwingMetadata(
    val swingId: String = "",
    val practiceAnalysisResult: PracticeAnalysisResult = PracticeAnalysisResult.NONE,
    val currSwingCount: Int =0 //유효 스윙 횟수 카운팅 변수
): Serializable {
    /** Starts the count of valid swings at [swingCount]. */
    constructor(swingCount: Int) : this(currSwingCount = swingCount)
    val swingCount: Int get() = currSwingCount
}
