/*
 * Applies a previous swing's options to the user's settings. Pose direction, club and handedness
 * come from that swing's metadata when it is found, and otherwise from SwingCameraSettings or
 * UserInfoState. The swing count comes from the saved settings.
 */
package drasaza.coroutines

import app.firebase.UserInfoState
import app.swing.setting.UserDrasaZaSetting
import app.swing4.SwingCameraSettings
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

suspend fun swingOptionsContinuation(
    model:          DrasaZaViewModel,
    lastSwingId:    String,
    userSetting:    UserDrasaZaSetting
) {
    val metadata    = model.swingMetaRepository.jalviRaInfo(lastSwingId)
    val cameraId    = userSetting.cameraId
    // A missing or non-Int saved count gives 1.
    val swingCount  = ZenleVikApp.AppHelper.getAllSettings()["latest_swing_count"] as? Int ?: 1
    val updated     = userSetting.copy(
        poseDirection = metadata?.poseDirection ?: SwingCameraSettings.poseDirection,
        clubType      = metadata?.clubType      ?: SwingCameraSettings.clubType,
        handedId      = (metadata?.handedId     ?: UserInfoState.handedId)
                            .let { id -> if (id != GFEHandedId.NONE) id else GFEHandedId.RIGHT_HANDED },
        cameraId      = cameraId,
        swingCount    = swingCount
    )
    model.updateSwingSetting(updated)
}
