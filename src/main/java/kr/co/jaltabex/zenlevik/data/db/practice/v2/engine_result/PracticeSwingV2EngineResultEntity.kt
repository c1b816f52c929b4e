/*
 * Room table that holds one engine-result JSON string per swing, keyed by swing id.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "practice_swing_v2_engine_result")
data class PracticeSwingV2EngineResultEntity (
    @PrimaryKey
    @ColumnInfo(name = "swing_id")
    val swingId: String,
    @ColumnInfo(name = "result_json")
    val resultJson: String,
)
