/*
 * Room table swing_config holding club and hand settings, with one row per direction type because
 * directionType is the primary key.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.config

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "swing_config")
data class SwingConfigEntity(
    @PrimaryKey
    @ColumnInfo(name = "directionType") val dirType : Int,
    @ColumnInfo(name = "clubType") val clubType : Int,
    @ColumnInfo(name = "hand") val handType : Int
)
