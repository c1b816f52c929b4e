/*
 * Serializable swing image download settings; the defaults are non-sample, front pose, left-handed
 * and an empty path.
 */
package app.swing2

import java.io.Serializable

data class SwingImageDownloadMetadata(
    val isSampleSwing: Boolean = false,
    val isFrontPoseDirection: Boolean = true,
    val isLeftHanded: Boolean = true,
    val mediaPath: String = ""
) : Serializable
