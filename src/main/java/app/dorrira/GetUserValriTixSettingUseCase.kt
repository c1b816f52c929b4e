/*
 * Builds the drill recording settings for one user from the locally stored user setting and
 * subscription state. The stored entity is mapped through UserSettingMapper, or replaced by a
 * fresh UserSettingInfo when none exists. Subscription status then gates the drill timer and
 * posture feedback values, while camera, sound, remote control, Ixra page and recording duration
 * values pass through. Both data sources are read in sequence inside one try block, so a failure
 * in either yields the default setting.
 */
package app.dorrira

import app.billing.UserSettingMapper
import app.practice.model.UserValriTixSetting
import app.usersetting2.UserSettingInfo

import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId

class GetUserValriTixSettingUseCase(
    val userLocalDataSource: UserLocalDataSource,
    val userSubscribeLocalDataSource: UserSubscribeLocalDataSource
) {
    /**
     * Never throws an Exception: any failure while loading or mapping returns a default
     * UserValriTixSetting.
     */
    suspend operator fun invoke(userId: String): UserValriTixSetting {
        try {
            val userSettingEntity = userLocalDataSource.loadUserSetting(userId)
            val userSetting: UserSettingInfo =
                if(userSettingEntity == null) {
                    UserSettingInfo(userId)
                }else {
                    with(UserSettingMapper) { userSettingEntity.toUserSettingModel() }
                }

            // A missing subscription record counts the same as a non-subscriber.
            val isSubscribeUser = userSubscribeLocalDataSource.loadUserSubscriptionInfo(userId)?.isSubscribe ?: false
            val cameraType = userSetting.cameraTypeDrill
            // Encodes the drill camera as a string: BACK gives "0", any other value gives "1".
            val cameraId = "${(if(cameraType == GFECameraId.BACK) 0 else 1)}"
            val isBluetoothRemoteControlEnable = userSetting.isBluetoothRemoteControlEnable
            val isRecordWithSound = userSetting.isRecordWithSound
            // Drill timer and posture feedback settings fall back to defaults for non-subscribers
            val isRecordReadyTimerDrillEnable = if(isSubscribeUser) userSetting.isRecordReadyTimerDrillEnable else false
            // Example: a non-subscriber with a stored ready timer of 5 gets 0 here, and posture
            // feedback stays enabled at 10 whatever is stored.
            val recordReadyTimerDrill = if(isSubscribeUser) userSetting.recordReadyTimerDrill else 0
            val isFeedbackTimePostureDrillEnable = if(isSubscribeUser) userSetting.isFeedbackTimePostureDrillEnable else true
            val feedbackTimePostureDrill = if(isSubscribeUser) userSetting.feedbackTimePostureDrill else 10
            // The Ixra page feedback values below are copied without the subscription check.
            val isFeedbackTimeIxraToFirstPageEnable = userSetting.isFeedbackTimeIxraToFirstPageEnable
            val feedbackTimeIxraToFirstPage = userSetting.feedbackTimeIxraToFirstPage
            val isFeedbackTimeIxraToSecondPageEnable = userSetting.isFeedbackTimeIxraToSecondPageEnable
            val feedbackTimeIxraToSecondPage = userSetting.feedbackTimeIxraToSecondPage
            val cameraSettings = userSetting.videoRecordingDuration

            return UserValriTixSetting(
                cameraId = cameraId,
                isSubscribeUser = isSubscribeUser,
                isBluetoothRemoteControlEnable = isBluetoothRemoteControlEnable,
                isRecordWithSound = isRecordWithSound,
                isRecordReadyTimerDrillEnable = isRecordReadyTimerDrillEnable,
                recordReadyTimerDrill = recordReadyTimerDrill,
                isFeedbackTimePostureDrillEnable = isFeedbackTimePostureDrillEnable,
                feedbackTimePostureDrill = feedbackTimePostureDrill,
                isFeedbackTimeIxraToFirstPageEnable = isFeedbackTimeIxraToFirstPageEnable,
                feedbackTimeIxraToFirstPage = feedbackTimeIxraToFirstPage,
                isFeedbackTimeIxraToSecondPageEnable = isFeedbackTimeIxraToSecondPageEnable,
                feedbackTimeIxraToSecondPage = feedbackTimeIxraToSecondPage,
                videoRecordingDurationMode = cameraSettings
            )
        }catch (e: Exception) {
            // Any failure falls back to the default setting below
        }

        // Reached only when loading or mapping threw an Exception inside the try block.
        return UserValriTixSetting()
    }
}
