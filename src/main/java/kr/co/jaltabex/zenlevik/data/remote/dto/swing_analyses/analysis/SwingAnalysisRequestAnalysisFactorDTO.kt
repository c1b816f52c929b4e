/*
 * Turns the engine's club, pose, camera and hand enums into the fixed strings this
 * analysis-request factor sends, through the companion's create factory. The constructor also
 * accepts raw strings, which skip this mapping.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.analysis

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

data class SwingAnalysisRequestAnalysisFactorDTO(
    @field:SerializedName("golfClub")
    val golfClub: String,

    @field:SerializedName("swingDirection")
    val swingDirection: String,

    @field:SerializedName("cameraDirection")
    val cameraDirection: String,

    @field:SerializedName("hand")
    val hand: String
) {
    companion object {
        private const val CLUB_DRIVER = "DRIVER"
        private const val CLUB_IRON = "IRON"

        private const val POSE_FRONT = "FRONT"
        private const val POSE_SIDE = "SIDE"

        /**
         * Same text as POSE_FRONT, but it is written under the cameraDirection key rather than
         * swingDirection.
         */
        private const val CAMERA_FRONT = "FRONT"
        private const val CAMERA_BACK = "BACK"

        private const val HAND_LEFT = "LEFT"
        private const val HAND_RIGHT = "RIGHT"

        /**
         * Used only for golfClub and swingDirection. Camera and hand have no such fallback.
         */
        private const val TYPE_ALL = "ALL"

        fun create(
            clubType: GFEClubType,
            poseDirection: GFEPoseDirection,
            cameraId: GFECameraId,
            hand: GFEHandedId
        ): SwingAnalysisRequestAnalysisFactorDTO {
            return SwingAnalysisRequestAnalysisFactorDTO(
                golfClub = when (clubType) {
                    GFEClubType.DRIVER -> CLUB_DRIVER
                    GFEClubType.IRON -> CLUB_IRON
                    else -> TYPE_ALL
                },
                swingDirection = when (poseDirection) {
                    GFEPoseDirection.FRONT -> POSE_FRONT
                    GFEPoseDirection.SIDE -> POSE_SIDE
                    else -> TYPE_ALL
                },
                cameraDirection = when (cameraId) {
                    GFECameraId.FRONT -> CAMERA_FRONT
                    else -> CAMERA_BACK
                },
                hand = when (hand) {
                    GFEHandedId.LEFT_HANDED -> HAND_LEFT
                    else -> HAND_RIGHT
                }
            )
        }
    }
}
