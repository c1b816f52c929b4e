/*
 * Room table row for one practice session, keyed by practiceId. The constructor defaults let a row
 * be built when a session starts: score 0, empty endTime, status "start", and both sync flags
 * false. PracticeV2Dao later overwrites these columns in place.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "PracticeV2Entity",
)
data class PracticeV2Entity(
    @PrimaryKey val practiceId: String,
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
    var isSyncedFireStore: Boolean = false,
    var isSyncedStatus: Boolean = false,
    val versionApp: String,
    val rawDataPath: String,
    val versionEngine: String,
    val practiceType: String = PRACTICE_TYPE_POSTURE,
    val camera: Int,
    ) {
    /**
     * These private constants serve only as constructor defaults for practiceType and status.
     */
    companion object {
        private const val PRACTICE_TYPE_POSTURE = "posture"
        private const val PRACTICE_RESULT_STATUS_START = "start"
    }
}
