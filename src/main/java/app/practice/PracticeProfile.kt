/*
 * Immutable record of one practice's timing, time zone, status and score, with separate flags for
 * Firestore and status sync.
 */
package app.practice

data class PracticeProfile(
    val isRhythmPractice: Boolean,
    val uid: String,
    val practiceId: String,
    val startTime: String,
    val endTime: String,
    val timeZone: String,
    val problemId: Int,
    val status: String,
    val score: Float,
    val isSyncedFireStore: Boolean, // 서버 동기화 응답
    val isSyncedStatus: Boolean,
    val isAdvancedEngine: Boolean
)
