package zenlevik.usecase.setting

import app.billing.UserSettingMapper
import app.swing.setting.UserDrasaZaSetting
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId

/**
 * The swing recording settings of a user, from the stored setting and subscription state (the
 * recording counterpart of the practice screen's GetUserValriTixSettingUseCase).
 */
class GetUserDrasaZaSettingUseCase(
    val userLocalDataSource: UserLocalDataSource,
    private val userSubscribeLocalDataSource: UserSubscribeLocalDataSource,
) {
    /**
     * With no stored setting, or when loading fails, the defaults. The ready timer and the
     * multiple-swing feedback are subscriber features: others get them switched off.
     */
    suspend fun getUserSwingSetting(uid: String): UserDrasaZaSetting {
        return try {
            val entity = userLocalDataSource.loadUserSetting(uid) ?: return UserDrasaZaSetting()
            val setting = with(UserSettingMapper) { entity.toUserSettingModel() }
            val isSubscribeUser = userSubscribeLocalDataSource.loadUserSubscriptionInfo(uid)?.isSubscribe ?: false
            UserDrasaZaSetting(
                // BACK is camera "0", every other camera "1".
                cameraId = if (setting.cameraTypeSwingAnalysis == GFECameraId.BACK) "0" else "1",
                isSubscribeUser = isSubscribeUser,
                isRecordWithSound = setting.isRecordWithSound,
                isBluetoothRemoteControlEnable = setting.isBluetoothRemoteControlEnable,
                isRecordReadyTimerSwingAnalysisEnable = isSubscribeUser && setting.isRecordReadyTimerSwingAnalysisEnable,
                recordReadyTimerSwingAnalysis = setting.recordReadyTimerSwingAnalysis,
                isFeedbackTimeMultipleSwingEnable = isSubscribeUser && setting.isFeedbackTimeMultipleSwingEnable,
                feedbackTimeMultipleSwing = setting.feedbackTimeMultipleSwing,
                videoRecordingDurationMode = setting.videoRecordingDuration,
            )
        } catch (e: Exception) {
            UserDrasaZaSetting()
        }
    }
}
