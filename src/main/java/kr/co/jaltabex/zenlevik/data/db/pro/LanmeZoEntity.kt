/*
 * Room entity mapping each user ID to one pro setting ID.
 */
package kr.co.jaltabex.zenlevik.data.db.pro

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pro_setting_table")
data class LanmeZoEntity(
    @PrimaryKey val userId: String,
    val settingProId: Long,
)
