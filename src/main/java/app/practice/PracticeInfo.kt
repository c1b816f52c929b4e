/*
 * Immutable record of one practice's goals, engine choice and raw data path; startTime may be
 * null.
 */
package app.practice

data class PracticeInfo(
    val practiceId: String,
    val isAdvancedEngine: Boolean,
    val goalSwingCount: Int,
    val problemId: Int,
    val practiceType: String,
    val goalRhythm: Float,
    val engineVersion: String,
    val rawDataPath: String,
    val startTime: String?,
)
