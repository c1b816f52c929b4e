/*
 * Reads and writes one settings row per user uid through UserLocalDataSource.
 * initializeUserSettingIfAbsent inserts a default row only for a signed-in user who has none. The
 * update methods catch exceptions and report failure as false or through logging rather than
 * throwing. loadRecordingOptions falls back to a default UserBaseRecordingOptionSetting.
 * getUserOptionSetting and updateUserOptionSetting convert between UserRecordingOptionSetting and
 * that base type.
 */
package app.usersettings

import app.camera2.DefaultCameraSetting
import app.firebase.UserInfoState
import app.support2.CommonUtils.Companion.logErrorFormatted
import playback.PlaybackSpeed
import app.recording.UserBaseRecordingOptionSetting
import app.recording.UserRecordingOptionSetting
import kr.co.jaltabex.zenlevik.data.db.user.user_setting.UserSettingEntity
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import notification.ServiceNotificationSettings

/**
 * 사용자 설정의 로컬 DB 작업을 담당하는 유즈케이스 클래스
 *
 */
class UserSettingLocalUseCases(
    private val userLocalDataSource: UserLocalDataSource
) {

    /**
     * 현재 로그인한 사용자의 설정을 초기화합니다.
     * 사용자 설정이 존재하지 않는 경우에만 기본값으로 생성합니다.
     *
     * @return Boolean - 초기화 성공 또는 이미 존재하는 경우 true, 실패 시 false
     */
    suspend fun initializeUserSettingIfAbsent(): Boolean {
        // 게스트 또는 기본 사용자인 경우 처리하지 않음
        if (UserInfoState.isDefaultOrGuest()) return true

        // The uid comes from UserInfoState, not a parameter; guests and the default user have
        // already returned true above.
        val uid = UserInfoState.uid

        // 이미 사용자 설정이 존재하는지 확인
        val userSetting = userLocalDataSource.loadUserSetting(uid = uid)
        // An existing row returns true untouched, so repeated calls never overwrite stored
        // settings.
        if (userSetting != null) return true

        // 기본 설정을 위한 값 선언
        val defaultCameraId = GFECameraId.FRONT
        val speedUnit = "standard"
        val defaultTab = "posture_analysis"
        val defaultSwing: PlaybackSpeed = PlaybackSpeed.X_05
        val defaultDrill: PlaybackSpeed = PlaybackSpeed.X_10

        // Arguments are positional and must follow UserSettingEntity's constructor order. Both
        // camera fields get FRONT's swigValue, and the playback speeds are stored as enum
        // ordinals, so reordering PlaybackSpeed would change what stored rows mean.
        val defaultUserSetting = UserSettingEntity(
            UserInfoState.uid,
            "yyyy-MM-dd",
            defaultCameraId.swigValue,
            defaultCameraId.swigValue,
            speedUnit,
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
            defaultTab,
            defaultSwing.ordinal,
            defaultSwing.ordinal,
            defaultDrill.ordinal,
            true
        )

        val insertedId = userLocalDataSource.saveUserSetting(userSettingEntity = defaultUserSetting)
        // Only an insert id of -1 counts as failure; any other id counts as success.
        return insertedId != -1L
    }

    suspend fun updateBluetoothRemoteEnabled(
        uid: String,
        option: UserBaseRecordingOptionSetting
    ): Boolean {

        return try {
            // Writes the whole option object, covering both the Bluetooth remote and the
            // record-with-sound values, not just the Bluetooth flag. There is no guest check here,
            // unlike updateDefaultCameraSetting.
            userLocalDataSource.updateUserBaseRecordingOptionSetting(uid = uid,
                setting = option
            )
            true
        } catch (e: Exception) {
            logErrorFormatted("TAG_DEBUG", "UpdateBlueToothRemoteEnabledUseCase", e)
            false
        }
    }

    /**
     * Never throws: a missing row or a read error both yield a default UserBaseRecordingOptionSetting.
     */
    suspend fun loadRecordingOptions(uid: String): UserBaseRecordingOptionSetting {
        return try {
            userLocalDataSource.loadUserSetting(uid)?.let {
                UserBaseRecordingOptionSetting(it.isBluetoothRemoteControlEnable, it.isRecordWithSound)
            } ?: UserBaseRecordingOptionSetting(
            )
        } catch (e: Exception) {
            UserBaseRecordingOptionSetting(
            )
        }
    }

    suspend fun updateServiceNotificationSettings(
        uid: String,
        options: ServiceNotificationSettings,
    ) {
        // Failures are sent to CrashReportHelpers.reportNonFatal and swallowed, so the caller gets
        // no signal that the write failed.
        try {
            userLocalDataSource.updateServiceNotification(
                uid = uid,
                serviceNotificationSettings = options,
            )
        } catch (e: Exception) {
            com.google.firebase.appcheck.internal.CrashReportHelpers.reportNonFatal(
                "when",
                "UpdateUserServiceNotificationSettingsInLocalUseCase",
                FirebaseCrashlyticsAccessor,
                e,
            )
        }
    }

    suspend fun updateDefaultCameraSetting(
        uid: String,
        option: DefaultCameraSetting,
    ): Boolean {
        return try {
            // Guests and the default user get true without any write; this check sits inside the
            // try block.
            if (UserInfoState.isDefaultOrGuest()) return true
            userLocalDataSource.updateDefaultCameraSetting(
                uid = uid,
                setting = option,
            )
            true
        } catch (e: Exception) {
            logErrorFormatted("TAG_DEBUG", "UpdateDefaultCameraSettingUseCase", e)
            false
        }
    }

    /** The user's recording options (Bluetooth remote, audio recording), defaults when none are stored. */
    suspend fun getUserOptionSetting(uid: String) = UserRecordingOptionSetting(loadRecordingOptions(uid))

    /**
     * Maps bluetoothEnabled and recordingAudioEnabled into the base setting and returns
     * updateBluetoothRemoteEnabled's Boolean result.
     */
    suspend fun updateUserOptionSetting(uid: String, setting: UserRecordingOptionSetting) =
        updateBluetoothRemoteEnabled(uid, UserBaseRecordingOptionSetting(setting.bluetoothEnabled, setting.recordingAudioEnabled))
}
