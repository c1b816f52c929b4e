/*
 * Room DAO over user_setting: one query loads the current settings row for a uid, and each update
 * rewrites one related group of columns for that uid. Only updateVideoRecordingDuration stamps a
 * time itself, and only updateLocalChangedSyncedWithRemote sets the sync flag; the other updates
 * leave both untouched.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_setting

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface UserSettingDao : BaseDao<UserSettingEntity> {
    /**
     * Rows with isAvailable = 0 are skipped; among the rest the latest updatedAt wins, and null
     * comes back when no row matches.
     */
    @Query("SELECT * FROM user_setting WHERE uid = :uid AND isAvailable = 1 ORDER BY updatedAt DESC LIMIT 1")
    suspend fun loadUserSetting(uid: String): UserSettingEntity?

    @Query("UPDATE user_setting SET reportMainTab = :tab WHERE uid = :uid")
    suspend fun updateReportMainTab(uid: String, tab: String)

    /**
     * durationUpdatedAt gets SQLite's CURRENT_TIMESTAMP, a UTC text timestamp taken when the
     * statement runs.
     */
    @Query("UPDATE user_setting SET videoRecordingDuration = :duration, durationUpdatedAt = CURRENT_TIMESTAMP WHERE uid = :uid")
    suspend fun updateVideoRecordingDuration(uid: String, duration: String)

    @Query("UPDATE user_setting SET baseRecordingOptionFirstEnabled = :firstEnabled, baseRecordingOptionSecondEnabled = :secondEnabled WHERE uid = :uid")
    suspend fun updateBaseRecordingOptionSetting(uid: String, firstEnabled: Boolean, secondEnabled: Boolean)

    /**
     * Writes all four pop-up slots at once, each as an enabled flag plus an Int duration, so every
     * slot must be supplied even when only one changes.
     */
    @Query(
        "UPDATE user_setting SET " +
        "timePopUpFirstEnabled = :enabled1, timePopUpFirstSecond = :duration1, " +
        "timePopUpSecondEnabled = :enabled2, timePopUpSecondSecond = :duration2, " +
        "timePopUpThirdEnabled = :enabled3, timePopUpThirdSecond = :duration3, " +
        "timePopUpFourthEnabled = :enabled4, timePopUpFourthSecond = :duration4 " +
        "WHERE uid = :uid"
    )
    suspend fun updateObroTorSetting(
        uid: String,
        enabled1: Boolean, duration1: Int,
        enabled2: Boolean, duration2: Int,
        enabled3: Boolean, duration3: Int,
        enabled4: Boolean, duration4: Int
    )

    @Query("UPDATE user_setting SET defaultCameraType = :cameraType, defaultCameraFacing = :cameraFacing WHERE uid = :uid")
    suspend fun updateDefaultCameraSetting(uid: String, cameraType: Int, cameraFacing: Int)

    @Query("UPDATE user_setting SET userReportVideoSpeedFirst = :speed1, userReportVideoSpeedSecond = :speed2, userReportVideoSpeedThird = :speed3 WHERE uid = :uid")
    suspend fun updateUserReportVideoSpeedSetting(uid: String, speed1: Int, speed2: Int, speed3: Int)

    @Query("UPDATE user_setting SET userTimerFirstEnabled = :enabled1, userTimerFirstSecond = :value1, userTimerSecondEnabled = :enabled2, userTimerSecondSecond = :value2 WHERE uid = :uid")
    suspend fun updateUserTimerSetting(uid: String, enabled1: Boolean, value1: Int, enabled2: Boolean, value2: Int)

    /**
     * Marks every row of the uid as synced, including rows loadUserSetting would skip; the other
     * updates likewise match on uid alone and ignore isAvailable.
     */
    @Query("UPDATE user_setting SET isSyncedWithRemote = 1 WHERE uid = :uid")
    suspend fun updateLocalChangedSyncedWithRemote(uid: String)
}
