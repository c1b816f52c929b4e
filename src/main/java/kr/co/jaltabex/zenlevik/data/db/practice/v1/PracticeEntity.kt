/*
 * Holds one practice session's record: goals, pose and club settings, timing, score and sync
 * flags. By default a new record is posture-type, status start, score zero and empty end time.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1

/**
 * Only hand, endTime, isOffline and the two sync flags are var; changing any other field needs
 * copy().
 */
data class PracticeEntity(
    val practiceId: String,
    val uid: String,
    val problemId: Int,
    val goalSwingCount: Int,
    val goalRhythm: Float,
    val poseDirectionIdx: Int,
    val clubTypeIdx: Int,
    var hand: Int,
    val score: Float = 0.0f,
    val startTime: String,
    var endTime: String = "",
    val status: String = PRACTICE_RESULT_STATUS_START,
    val timeZone: String,
    var isOffline: Boolean = false,
    var isSyncedFireStore: Boolean = false,
    var isSyncedStatus: Boolean = false,
    val versionApp: String,
    val rawDataPath: String,
    val versionEngine: String,
    val practiceType: String = PRACTICE_TYPE_POSTURE,
    val camera: Int
) {
    /**
     * These constants are private, so code outside this class cannot refer to the default values
     * by name.
     */
    companion object {
        private const val PRACTICE_TYPE_POSTURE     = "posture"
        private const val PRACTICE_RESULT_STATUS_START = "start"
    }
}
