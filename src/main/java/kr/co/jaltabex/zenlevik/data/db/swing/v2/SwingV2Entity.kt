/*
 * Holds one swing record whose identity, version, media and analysis fields are fixed at
 * construction, while its favorite, deletion, name, hand, media path, upload and sync flags can be
 * changed in place.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2

/**
 * Omitted flags start false except analyzed, which starts true. equals and hashCode cover every
 * field, the var flags included, so changing one after storing the object in a hash-based
 * collection breaks later lookups.
 */
data class SwingV2Entity (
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
    var isUploadSuccess: Boolean = false,
    var isSyncedFavorite: Boolean = false,
    var isSyncedCloudMediaData: Boolean = false,
    var isSyncedAnalyzed: Boolean = false,
    var isSyncedDeleted: Boolean = false
)
