/*
 * Room table holding one JSON text result per swing, keyed by swing_id, so each swing can have at
 * most one stored result.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.engine_result

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "swing_v2_engine_result"
)
data class SwingV2EngineResultEntity(
    @PrimaryKey
    @ColumnInfo(name = "swing_id")
    val swingId: String,
    val resultJson: String
)
