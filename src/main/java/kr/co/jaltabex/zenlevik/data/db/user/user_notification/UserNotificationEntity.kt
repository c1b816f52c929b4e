/*
 * Room table user_notification keeping one row per uid, the primary key, with five mutable on/off
 * flags for notification categories.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_notification

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_notification")
data class UserNotificationEntity(
    @PrimaryKey val uid: String,
    var serviceEnabled: Boolean,
    var serviceAiCoachEnabled: Boolean,
    var serviceNoticeEnabled: Boolean,
    var communityEnabled: Boolean,
    var nightPushEnabled: Boolean
)
