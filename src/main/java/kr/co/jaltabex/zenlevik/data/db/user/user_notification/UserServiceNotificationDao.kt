/*
 * Room DAO over user_notification that reads one row by uid and rewrites flag groups in place: the
 * three service flags change together, while community and night push each change alone.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_notification

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface UserServiceNotificationDao: BaseDao<UserNotificationEntity> {
    @Query("SELECT * FROM user_notification WHERE uid = :uid")
    suspend fun readUserNotification(uid: String): UserNotificationEntity

    /**
     * Sets all three service flags in one statement, so callers must pass the current values of
     * any flags they mean to leave unchanged.
     */
    @Query("UPDATE user_notification SET serviceEnabled = :serviceEnabled, serviceAiCoachEnabled = :serviceAiCoachEnabled, serviceNoticeEnabled = :serviceNoticeEnabled WHERE uid = :uid")
    suspend fun updateServiceNotification(uid: String, serviceEnabled: Boolean, serviceAiCoachEnabled: Boolean, serviceNoticeEnabled: Boolean)

    @Query("UPDATE user_notification SET communityEnabled = :enabled WHERE uid = :uid")
    suspend fun updateCommunityNotification(uid: String, enabled: Boolean)

    @Query("UPDATE user_notification SET nightPushEnabled = :enabled WHERE uid = :uid")
    suspend fun updateNightPushNotification(uid: String, enabled: Boolean)
}
