/*
 * Holds one swing record as plain data with no behavior: fixed identity, version and analysis
 * fields sit beside mutable name, hand, media path and status flags.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1

/**
 * As a data class, equality and copy cover every constructor property, including the var flags.
 * Only the flags have defaults (analyzed true, the rest false), so every other field must be
 * passed in.
 */
data class SwingEntity(
    val swingId: String,
    val userId: String,
    val swingDate: String,
    val parentId: String,
    val timeZone: String,
    val versionModel: Int,
    val versionEngine: String,
    val versionApp: String,
    var favorited: Boolean = false,
    var deleted: Boolean = false,
    var analyzed: Boolean = true,
    var name: String,
    var hand: Int,
    var mediaPath: String,
    val videoType: String,
    val clubType: Int,
    val dirType: Int,
    val camera: Int,
    val score: Float,
    val analyticsStatus: String,
    val pose: String,
    val poseWithoutSteps: String,
    val steps: String,
    var isUploadSuccess: Boolean = false,
    var isSyncedFavorite: Boolean = false,
    var isSyncedCloudMediaData: Boolean = false,
    var isSyncedAnalyzed: Boolean = false,
    var isSyncedDeleted: Boolean = false,
)
