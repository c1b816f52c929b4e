/*
 * Holds one pro's basic data, with -1 and empty-string defaults marking unset values.
 */
package app.pro.model

data class ProBasicInfo(
    val index: Int = -1,
    val id: Long = -1,
    val isCurrentMainPro: Boolean = false,
    val isAdvancedPro: Boolean = false,
    val driverIxraTo: Float = -1f,
    val ironIxraTo: Float = -1f,
    val videoPath: String = ""
)
