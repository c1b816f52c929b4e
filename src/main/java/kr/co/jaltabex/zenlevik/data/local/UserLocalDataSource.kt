/*
 * Stores and reads per-user rows in a local database, keyed by uid, through seven DAOs: user, user
 * info, flags, store UUID, engine, notification settings and settings. Most methods make a single
 * DAO call. Reads of the user, user info and flag entity catch any exception and return null, and
 * the engine-changed read returns false on failure. Update methods break domain setting objects
 * into plain values (booleans, enum ordinals or names) and pass them by position. The class keeps
 * no state besides its DAOs and caches nothing, so every call goes to the database.
 */
package kr.co.jaltabex.zenlevik.data.local

import app.camera2.DefaultCameraSetting
import ld.CommunityNotificationSettings
import feedback.settings.ObroTorSetting
import app.recording.UserBaseRecordingOptionSetting
import app.settings.NightPushNotificationSettings
import app.support2.CommonUtils
import user.timer.UserTimerSetting
import app.usersetting2.ReportMainTab
import com.google.firebase.messaging.ErrorLogHelper
import kr.co.jaltabex.zenlevik.data.db.user.UserEntity
import kr.co.jaltabex.zenlevik.data.db.user.UserDao
import kr.co.jaltabex.zenlevik.data.db.user.user_engine.UserEngineDao
import kr.co.jaltabex.zenlevik.data.db.user.user_engine.UserEngineEntity
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagDao
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagEntity
import kr.co.jaltabex.zenlevik.data.db.user.user_ids.UserIdListDao
import kr.co.jaltabex.zenlevik.data.db.user.user_ids.UserIdListEntity
import kr.co.jaltabex.zenlevik.data.db.user.user_notification.UserNotificationEntity
import kr.co.jaltabex.zenlevik.data.db.user.user_notification.UserServiceNotificationDao
import kr.co.jaltabex.zenlevik.data.db.user.user_setting.UserSettingDao
import kr.co.jaltabex.zenlevik.data.db.user.user_setting.UserSettingEntity
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoDao
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoEntity
import notification.ServiceNotificationSettings
import fendavan.ReportVideoSpeedSetting

/**
 * Receives all DAOs through the constructor and holds them without changing them, so tests can
 * pass in fakes for each table.
 */
class UserLocalDataSource(
    private val userDao: UserDao,
    private val userInfoDao: UserInfoDao,
    private val userFlagDao: UserFlagDao,
    private val userIdListDao: UserIdListDao,
    private val userServiceNotificationDao: UserServiceNotificationDao,
    private val userEngineDao: UserEngineDao,
    private val userSettingDao: UserSettingDao
) {

    // region User

    suspend fun loadUser(uid: String): UserEntity? {
        // Any exception from the read is swallowed and reported as null, so callers cannot tell a
        // missing user from a failed query; the exception is passed to ErrorLogHelper.logError along with a message
        // and tag before returning null.
        return try {
            // The log runs on every query that does not throw, including one that returns null, so
            // an "exist" log line does not prove a row was found.
            userDao.readUser(uid).also {
                CommonUtils.logMessage("TAG_DEBUG", "user exist : $it")
            }
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "user does not exist, ", "TAG_DEBUG")
            null
        }
    }

    suspend fun saveUser(userEntity: UserEntity) {
        // A plain insert with no update fallback, unlike upsertUser below.
        userDao.insert(userEntity)
    }

    /**
     * A return of 0 from updateUser means no row has this entity's key, for example on first
     * sign-in, and only then is the row created through upsert.
     */
    suspend fun upsertUser(userEntity: UserEntity) {
        // Updated in place: a replace would delete the row and, through the foreign key, the user's flags with it.
        if (userDao.updateUser(userEntity) == 0) userDao.upsert(userEntity)
    }

    suspend fun deleteUserByUid(uid: String) {
        userDao.deleteByUid(uid)
    }

    // endregion

    // region User Info

    suspend fun loadCurrentUserInfo(uid: String): UserInfoEntity? {
        // Follows the same pattern as loadUser: a missing row and a failed query both come back as
        // null.
        return try {
            userInfoDao.readUserInfo(uid).also {
                CommonUtils.logMessage("TAG_DEBUG", "read userInfo From Database : $it")
            }
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "user info does not exist ", "TAG_DEBUG")
            null
        }
    }

    suspend fun saveUserInfo(userInfo: UserInfoEntity) {
        userInfoDao.insert(userInfo)
    }

    suspend fun updateUserInfo(userInfo: UserInfoEntity) {
        // Logs the whole entity before writing; no fallback runs if the update changes nothing,
        // unlike upsertUser.
        CommonUtils.logMessage("TAG_DB", "update user info : $userInfo")
        userInfoDao.updateUserInfo(userInfo)
    }

    suspend fun deleteUserInfoByUid(uid: String) {
        userInfoDao.deleteByUid(uid)
    }

    // endregion

    // region User Flag

    //region read
    suspend fun loadUserFlagEntity(uid: String): UserFlagEntity? {
        return try {
            // Catches read failures the same way as loadUser, so callers need a null check either
            // way.
            userFlagDao.readUserFlagEntity(uid).also {
                CommonUtils.logMessage("TAG_DEBUG", "read userFlagEntity From Database : $it")
            }
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "userFlagEntity does not exist ", "TAG_DEBUG")
            null
        }
    }

    suspend fun loadUserSeenProfilePage(uid: String): Boolean {
        // A null from the DAO, whether there is no flag row or the column is null, counts as "not
        // seen", so such a user is treated as never having opened the profile page.
        return userFlagDao.readUserFlagHasSeenProfile(uid) ?: false
    }

    suspend fun loadUserFlagInAppReviewDate(uid: String): String? {
        return userFlagDao.readUserFlagInAppReviewDate(uid)
    }

    suspend fun loadUserFlagHasSeenSubscribePromptDialog(uid: String): Boolean? {
        // Unlike loadUserSeenProfilePage, null is passed through here, so callers can tell
        // "unknown" apart from false.
        return userFlagDao.readUserFlagHasSeenSubscribePromptDialog(uid)
    }

    suspend fun loadUserFlagHasSeenEngineAdvancedChangedView(uid: String): Boolean? {
        return userFlagDao.readUserFlagHasSeenEngineAdvancedChangedView(uid)
    }

    //endregion

    //region update

    suspend fun saveInAppReviewDate(userFlagEntity: UserFlagEntity) {
        // Writes the whole UserFlagEntity, not only the review date, so every other flag in the
        // entity is written too.
        userFlagDao.insert(userFlagEntity)
    }

    suspend fun updateUserFlagInAppReviewDate(uid: String, date: String) {
        userFlagDao.updateUserFlagInAppReviewDate(uid, date)
    }

    suspend fun updateUserSeenProfilePage(uid: String) {
        // Can only set the flag to true; this class has no call that resets it to false.
        userFlagDao.updateUserFlagHasSeenProfile(uid = uid, value = true)
    }

    suspend fun updateUserFlagHasSeenSubscribePromptDialog(uid: String, hasSeen: Boolean) {
        // Takes the caller's value, so this flag, unlike the other seen flags, can be set back to
        // false.
        userFlagDao.updateUserFlagHasSeenSubscribePromptDialog(uid, hasSeen)
    }

    suspend fun updateUserFlagHasSeenEngineAdvancedChangedView(uid: String) {
        userFlagDao.updateUserFlagHasSeenEngineAdvancedChangedView(uid, true)
    }

    //endregion

    // endregion

    // region User Store UUID

    suspend fun loadUserStoreUuid(uid: String): String? {
        return userIdListDao.getUserStoreUuid(uid)
    }

    suspend fun saveUserStoreUuid(uid: String, storeUuid: String) {
        // Builds the row from the two strings; the uid and the store UUID fill the entity's uid
        // and storeUUId fields.
        userIdListDao.insert(UserIdListEntity(uid = uid, storeUUId = storeUuid))
    }

    // endregion

    // region User Engine

    //region read

    suspend fun loadUserEngineVersion(uid: String): String? {
        return userEngineDao.getUserEngineVersion(uid)
    }

    suspend fun loadEngineChangedByUser(uid: String): Boolean {
        return try {
            // Both a null column and a thrown exception give false, so a failed read looks the
            // same as "engine not changed by the user".
            userEngineDao.getEngineChangedByUser(uid) ?: false
        } catch (e: Exception) {
            false
        }
    }


    //endregion

    // region update

    suspend fun saveUserEngineVersion(userEngineEntity: UserEngineEntity) {
        // Uses upsert, so saving again for the same key updates the stored version instead of
        // needing a separate update call.
        userEngineDao.upsert(userEngineEntity)
    }

    //endregion

    // endregion

    // region User Notification Settings

    //region read

    suspend fun loadUserNotificationSetting(uid: String) = userServiceNotificationDao.readUserNotification(uid)

    //endregion

    //region update

    suspend fun updateServiceNotification(uid: String, serviceNotificationSettings: ServiceNotificationSettings) {
        // Passes three booleans in a fixed order (service, AI coach, notice); the order must match
        // the DAO's parameters.
        userServiceNotificationDao.updateServiceNotification(
            uid,
            serviceNotificationSettings.isServiceEnabled,
            serviceNotificationSettings.isAiCoachEnabled,
            serviceNotificationSettings.isNoticeEnabled
        )
    }

    suspend fun updateNightPushNotification(uid: String, nightPushSettings: NightPushNotificationSettings) {
        // Sends only the night-push boolean; the other notification groups are written through
        // their own methods.
        userServiceNotificationDao.updateNightPushNotification(uid, nightPushSettings.isNightPushEnabled)
    }

    suspend fun updateCommunityNotification(uid: String, communitySettings: CommunityNotificationSettings) {
        userServiceNotificationDao.updateCommunityNotification(uid, communitySettings.isCommunityEnabled)
    }

    //endregion

    //region upsert

    suspend fun upsertUserNotification(userNotification: UserNotificationEntity) {
        userServiceNotificationDao.upsert(userNotification)
    }

    // endregion

    // endregion

    // region User Setting

    //region read

    suspend fun loadUserSetting(uid: String): UserSettingEntity? {
        return userSettingDao.loadUserSetting(uid)
    }

    //endregion

    //region update

    suspend fun saveUserSetting(userSettingEntity: UserSettingEntity): Long {
        // Returns the DAO's Long insert result unchanged to the caller.
        return userSettingDao.insert(userSettingEntity)
    }

    suspend fun updateVideoRecordingDuration(uid: String, armMotionState: String) {
        // Passes the armMotionState string as is, as the second argument of
        // updateVideoRecordingDuration.
        userSettingDao.updateVideoRecordingDuration(uid, armMotionState)
    }

    suspend fun updateUserTimerSetting(uid: String, setting: UserTimerSetting) {
        // Sends pairs of enabled flag and timer value, swing analysis first and drill second;
        // swapping the pairs would store one mode's timer under the other.
        userSettingDao.updateUserTimerSetting(
            uid,
            setting.isRecordReadyTimerSwingAnalysisEnabled,
            setting.recordReadyTimerSwingAnalysis,
            setting.isRecordReadyTimerDrillEnabled,
            setting.recordReadyTimerDrill
        )
    }

    suspend fun updateUserBaseRecordingOptionSetting(uid: String, setting: UserBaseRecordingOptionSetting) {
        // Sends only the Bluetooth and audio booleans from the setting.
        userSettingDao.updateBaseRecordingOptionSetting(
            uid,
            setting.isBluetoothEnabled,
            setting.isRecordingAudioEnabled,
        )
    }

    suspend fun updateDefaultCameraSetting(uid: String, setting: DefaultCameraSetting) {
        // Sends one camera value per mode: swing analysis first, then focus drill.
        userSettingDao.updateDefaultCameraSetting(
            uid,
            setting.cameraSwingAnalysis,
            setting.cameraFocusDrill
        )
    }

    suspend fun updateReportVideoSpeedSetting(uid: String, setting: ReportVideoSpeedSetting) {
        // Stores enum ordinals, not names, so the stored integers depend on declaration order. A
        // speed declared third is written as 2, and reordering the enum constants would change the
        // meaning of rows already saved.
        userSettingDao.updateUserReportVideoSpeedSetting(
            uid,
            setting.reportVideoPlaySpeedPostureAnalysis.ordinal,
            setting.reportVideoPlaySpeedFullSwing.ordinal,
            setting.reportVideoPlaySpeedIxraTo.ordinal,
        )
    }

    suspend fun updateObroTorSetting(uid: String, settings: ObroTorSetting) {
        // The DAO takes these values by position, so their order here must match the parameter
        // order of updateObroTorSetting.
        userSettingDao.updateObroTorSetting(
            uid,
            settings.isFeedbackTimeMultipleSwingEnabled,
            settings.feedbackTimeMultipleSwing,
            settings.isFeedbackTimePostureDrillEnabled,
            settings.feedbackTimePostureDrill,
            settings.isFeedbackTimeIxraToPageFirstEnabled,
            settings.feedbackTimeIxraToPageFirst,
            settings.isFeedbackTimeIxraToPageSecondEnabled,
            settings.feedbackTimeIxraToPageSecond
        )
    }

    suspend fun updateReportMainTab(uid: String, reportMainTab: ReportMainTab) {
        // Stores the constant's name string, so renaming a ReportMainTab constant changes what
        // gets written, while older rows keep the old name.
        userSettingDao.updateReportMainTab(uid, reportMainTab.name)
    }

    suspend fun updateLocalChangedSyncedWithRemote(uid: String) {
        // Takes only the uid; the DAO decides what is written for that user.
        userSettingDao.updateLocalChangedSyncedWithRemote(uid)
    }

    suspend fun upsertUserSetting(userSetting: UserSettingEntity) {
        // Writes the whole entity through upsert, while the update methods above pass only
        // selected values.
        userSettingDao.upsert(userSetting)
    }

    //endregion

    // endregion
}
