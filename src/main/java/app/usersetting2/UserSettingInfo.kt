/*
 * Holds one user's settings as an immutable value: camera choice, recording options, ready timers,
 * feedback times and report playback choices. Each timer or feedback number is paired with a
 * Boolean that enables it. The uid-only constructor fills every other field with a default.
 */
package app.usersetting2

import duration.CameraSetting
import playback.PlaybackSpeed
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId

data class UserSettingInfo(
    val uid: String,
    val dateType: String,
    val cameraTypeSwingAnalysis: GFECameraId,
    val cameraTypeDrill: GFECameraId,
    val videoRecordingDuration: CameraSetting,
    val isBluetoothRemoteControlEnable: Boolean,
    val isRecordWithSound: Boolean,
    val isRecordReadyTimerSwingAnalysisEnable: Boolean,
    val recordReadyTimerSwingAnalysis: Int,
    val isRecordReadyTimerDrillEnable: Boolean,
    val recordReadyTimerDrill: Int,
    val isFeedbackTimeMultipleSwingEnable: Boolean,
    val feedbackTimeMultipleSwing: Int,
    val isFeedbackTimePostureDrillEnable: Boolean,
    val feedbackTimePostureDrill: Int,
    val isFeedbackTimeIxraToFirstPageEnable: Boolean,
    val feedbackTimeIxraToFirstPage: Int,
    val isFeedbackTimeIxraToSecondPageEnable: Boolean,
    val feedbackTimeIxraToSecondPage: Int,
    val reportMainTabType: ReportMainTab,
    val reportVideoPlaySpeedPostureAnalysis: PlaybackSpeed,
    val reportVideoPlaySpeedFullSwing: PlaybackSpeed,
    val reportVideoPlaySpeedIxraTo: PlaybackSpeed,
    val isLocalChangedSyncedWithRemote: Boolean,
) {
    /**
     * Defaults are positional, so their order must match the primary constructor. For example,
     * both ready timers start disabled at 15, multiple-swing feedback starts disabled at 3, and
     * posture-drill and both Ixra-to page feedbacks start enabled at 10, 5 and 10. The closing
     * sync flag starts true.
     */
    constructor(uid: String) : this(
        uid,
        "yyyy-MM-dd",
        GFECameraId.FRONT,
        GFECameraId.FRONT,
        CameraSetting.STANDARD,
        false,
        true,
        false,
        15,
        false,
        15,
        false,
        3,
        true,
        10,
        true,
        5,
        true,
        10,
        ReportMainTab.POSTURE_ANALYSIS,
        PlaybackSpeed.X_05,
        PlaybackSpeed.X_05,
        PlaybackSpeed.X_10,
        true,
    )
}
