/*
 * Defines the Room table user_ids, keyed by uid, which holds the single storeUUId value that
 * UserIdListDao reads.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_ids

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_ids")
data class UserIdListEntity(
    @PrimaryKey @ColumnInfo(name = "uid") val uid: String,
    @ColumnInfo(name = "storeUUId") val storeUUId: String = "",
)
