/*
 * Converts a swing configuration between the engine's raw SwingConfig, whose fields are set one by
 * one, and an immutable value of four typed ids. It can also be built from a record context that
 * already holds those typed ids.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.SwingConfig
import kr.co.jaltabex.zenlevik.engine.adapter.model.swing_context.GFERecordContextV2

data class GFESwingConfig(val poseDirection: GFEPoseDirection, val clubType: GFEClubType, val cameraId: GFECameraId, val handedId: GFEHandedId) {
    companion object {
        fun create(raw: SwingConfig): GFESwingConfig =
            GFESwingConfig(
                GFEPoseDirection.fromRaw(raw.pose_direction),
                GFEClubType.fromRaw(raw.club_type),
                GFECameraId.fromRaw(raw.camera_id),
                GFEHandedId.fromRaw(raw.handed_id)
            )

        fun create(raw: GFERecordContextV2): GFESwingConfig =
            GFESwingConfig(
                raw.poseDirection,
                raw.clubType,
                raw.cameraId,
                raw.handedId
            )
    }

    /**
     * Each read builds a new SwingConfig, so changes made to the returned object do not flow back
     * into this value.
     */
    val raw: SwingConfig get() = SwingConfig().apply {
        setPose_direction(poseDirection.raw)
        setClub_type(clubType.raw)
        setCamera_id(cameraId.raw)
        setHanded_id(handedId.raw)
    }
}
