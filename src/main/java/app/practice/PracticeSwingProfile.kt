/*
 * Per-swing record keyed by practice and swing ids, with cloud and Firestore sync flags.
 */
package app.practice

data class PracticeSwingProfile(
    val practiceId: String,
    val swingId: String,
    val isAdvancedEngine: Boolean,
    val practiceTime: String,
    val swingCount: Int,
    val isSyncedCloud: Boolean,
    val isSyncedFireStore: Boolean,
    val mediaPath: String
)
