/*
 * Groups four integer selections for pose direction, club type, camera and handedness.
 */
package app.practice

data class PracticeSwingConfig(
    val poseDirectionIdx: Int,
    val clubTypeIndex: Int,
    val cameraId: Int,
    val handedId: Int
)
