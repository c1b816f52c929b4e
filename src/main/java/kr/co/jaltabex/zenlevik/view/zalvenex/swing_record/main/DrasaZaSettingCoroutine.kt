package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel.RecordEvent
import app.swing.setting.UserDrasaZaSetting
import app.swing4.SwingCameraSettings
import kotlinx.coroutines.flow.first

internal suspend fun DrasaZaViewModel.drasaZaSettingCoroutine(data: UserDrasaZaSetting) {
    SwingCameraSettings.apply {
        poseDirection = data.poseDirection
        clubType = data.clubType
        frameStep = data.swingCount
        cameraId = data.cameraId
    }

    swingSetting = data

    // The ready countdown applies only when both the timer setting and feedback are enabled;
    // otherwise it is zero.
    addressReadyDurationSeconds =
        if (data.isRecordReadyTimerSwingAnalysisEnable && isFeedbackEnabled) data.recordReadyTimerSwingAnalysis else 0
    // The channel keeps no event: a setting read before the screen collects (the stored one can come back before the
    // screen has started) waits for it.
    eventChannel.subscriptionCount.first { it > 0 }
    eventChannel.emit(
        RecordEvent.RecordSettingEvent(
            data
        )
    )

    // Read from swingSetting after assignment, so it always matches data.swingCount.
    maxSwingCount = swingSetting.swingCount

    // Persists the enum swigValue codes and the swing count as the latest choices.
    ZenleVikApp.AppHelper.saveSettings(
        mapOf(
            "latest_direction_type" to swingSetting.poseDirection.swigValue,
            "latest_club_type" to swingSetting.clubType.swigValue,
            "latest_swing_count" to swingSetting.swingCount,
        )
    )
}
