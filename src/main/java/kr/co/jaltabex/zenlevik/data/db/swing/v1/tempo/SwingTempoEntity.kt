/*
 * Room row recording a swing's backswing, downswing and pause times as integers.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so an empty row can be built; id 0 lets Room assign the key.
 */
@Entity(tableName = "swing_tempo")
data class SwingTempoEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long = 0,
    @ColumnInfo(name = "swing_id") var swingId: String = "",
    @ColumnInfo(name = "backswing_time") val backswingTime: Int = 0,
    @ColumnInfo(name = "downswing_time") val downswingTime: Int = 0,
    @ColumnInfo(name = "pause_time") val pauseTime: Int = 0
)
