/*
 * Reads and writes per-user settings through UserLocalDataSource. It turns stored rows into
 * camera-duration and playback-speed values, and saves notification, engine and settings rows.
 * Each method catches exceptions itself. Readers fall back to defaults and the boolean writers
 * return false. The notification and settings upserts report a non-fatal crash instead of
 * throwing.
 */
package app.usecase.setting

import duration.CameraSetting
import app.firebase.UserInfoState
import playback.PlaybackSpeed
import app.support2.CommonUtils
import com.google.firebase.appcheck.internal.CrashReportHelpers
import kr.co.jaltabex.zenlevik.data.db.user.user_engine.UserEngineEntity
import kr.co.jaltabex.zenlevik.data.db.user.user_notification.UserNotificationEntity
import kr.co.jaltabex.zenlevik.data.db.user.user_setting.UserSettingEntity
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import model.notification.UserNotificationSettings
import fendavan.ReportVideoSpeedSetting

class ReportVideoSpeedSettingUseCase constructor(
    private val localDataSource: UserLocalDataSource
) {

    /**
     * Only the exact string "lengthShort" maps to LENGTH_SHORT. Any other value, a missing row or
     * a load failure yields STANDARD.
     */
    suspend fun getVideoSpeedSetting(uid: String): CameraSetting {
        return try {
            localDataSource.loadUserSetting(uid)?.let {
                when (it.videoRecordingDuration) {
                    "lengthShort" -> CameraSetting.LENGTH_SHORT
                    else -> CameraSetting.STANDARD
                }
            } ?: run { CameraSetting.STANDARD }
        } catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_DEBUG", "GetReportVideoSpeedSettingUseCase : $e")
            CameraSetting.STANDARD
        }
    }

    /**
     * Default or guest users skip the write but still get true, so true means no exception was
     * thrown, not that a row changed.
     */
    suspend fun updateReportVideoSpeedSetting(uid: String, setting: ReportVideoSpeedSetting): Boolean {
        return try {
            if (!UserInfoState.isDefaultOrGuest()) {
                localDataSource.updateReportVideoSpeedSetting(uid, setting)
            }
            true
        } catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_DEBUG", "GetReportVideoSpeedSettingUseCase : $e")
            false
        }
    }

    /**
     * Stored integers are used as indexes into PlaybackSpeed.entries. An out-of-range value
     * throws, is caught, and the whole result falls back to ReportVideoSpeedSetting(), the same as
     * when no row exists.
     */
    suspend fun getReportVideoSpeedSettingValues(uid: String): ReportVideoSpeedSetting{
        return try {
            localDataSource.loadUserSetting(uid)?.let {
                ReportVideoSpeedSetting(
                    PlaybackSpeed.entries[it.reportVideoPlaySpeedPostureAnalysis],
                    PlaybackSpeed.entries[it.reportVideoPlaySpeedFullSwing],
                    PlaybackSpeed.entries[it.reportVideoPlaySpeedIxraTo],
                )
            } ?: ReportVideoSpeedSetting()

        } catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_DEBUG", "GetReportVideoSpeedSettingUseCase : $e")
            ReportVideoSpeedSetting()
        }
    }

    suspend fun upsertUserNotification(uid: String, settings: UserNotificationSettings){
        try {
            // Flattens the three nested notification groups into one row keyed by uid.
            val localUserNotification = UserNotificationEntity(
                uid = uid,
                serviceEnabled = settings.serviceNotificationSettings.isServiceEnabled,
                serviceAiCoachEnabled = settings.serviceNotificationSettings.isAiCoachEnabled,
                serviceNoticeEnabled = settings.serviceNotificationSettings.isNoticeEnabled,
                communityEnabled = settings.communityNotificationSettings.isCommunityEnabled,
                nightPushEnabled = settings.nightPushNotificationSettings.isNightPushEnabled
            )
            localDataSource.upsertUserNotification(localUserNotification)
        } catch (e: Exception) {
            CommonUtils.logErrorMessage(
                "TAG_FB",
                "exception in UpsertUserNotificationUseCase : $e",
            )
            // Failures are logged and then reported as non-fatal with the "when" and use-case
            // labels; they are not rethrown.
            CrashReportHelpers.reportNonFatal(
                "when",
                "UpsertUserNotificationUseCase",
                FirebaseCrashlyticsAccessor,
                e
            )
        }
    }

    suspend fun saveUserEngineVersion(
        uid: String,
        gfeEngineVersion: GFEEngineMode,
        useVideoAnalysis: Boolean
    ): Boolean{
        return try {
            // The engine mode is stored by its enum name, so renaming a GFEEngineMode constant
            // changes the value that gets saved.
            val localUserEngine = UserEngineEntity(
                uid = uid,
                engineVersion = gfeEngineVersion.name,
                hasUserChangedEngineByUser = useVideoAnalysis
            )
            localDataSource.saveUserEngineVersion(localUserEngine)
            true
        } catch (e: Exception) {
            // Failures return false without any logging or crash report.
            false
        }
    }

    suspend fun upsertUserSetting(userSettingEntity: UserSettingEntity) {
        try {
            localDataSource.upsertUserSetting(userSettingEntity)
        } catch (e: Exception) {
            // Unlike the notification upsert, this path reports the failure without logging it
            // first.
            CrashReportHelpers.reportNonFatal(
                "when",
                "UpsertUserSettingInLocalUseCase",
                FirebaseCrashlyticsAccessor,
                e
            )
        }

    }

    /** Stores the user's settings row on this device, replacing the one there. */
    suspend fun upsertLocal(userSettingEntity: UserSettingEntity) = upsertUserSetting(userSettingEntity)
}
