/*
 * Holds one swing's basic metadata as an immutable value with defaults of empty strings, false and
 * -1. `clone` returns a shallow copy through `Object.clone`.
 */
package app.swing.model

data class SwingMetadataBasicInfo(
    val swingId: String = "",
    val swingDate: String = "",
    val mediaPath: String = "",
    val analyticsStatus: String = "",
    val favorited: Boolean = false,
    val appVersionName: String = "",
    val engineVersion: String = "",
    val modelVersion: Int = -1,
    val isAnalyzed: Boolean = false,
    val swingScore: Float = -1f,
) : Cloneable {
    public override fun clone(): SwingMetadataBasicInfo = super.clone() as SwingMetadataBasicInfo
}
