package kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * swing_id has no unique constraint here, so several rows can share one swing id, and the DAO
 * lookup then returns only one of them.
 */
@Entity(tableName = "practice_rhythm_tempo")
data class PracticeIxraToEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "idx")
    val index: Long = 0,

    @ColumnInfo(name = "swing_id")
    val swingId: String,

    @ColumnInfo(name = "back_swing_time")
    val backSwingTime: Int,

    @ColumnInfo(name = "down_swing_time")
    val downSwingTime: Int,

    @ColumnInfo(name = "pause_time")
    val pauseTime: Int
)
