/*
 * Room row with one engine version string and a user-changed flag per uid; the uid key is supplied
 * by the caller.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_engine

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_user_engine")
data class UserEngineEntity(
    @PrimaryKey val uid: String,
    val engineVersion: String,
    val hasUserChangedEngineByUser: Boolean
)
