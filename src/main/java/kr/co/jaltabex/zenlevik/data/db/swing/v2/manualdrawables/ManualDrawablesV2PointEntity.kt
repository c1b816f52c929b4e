/*
 * Room entity for one float point of a manual drawable, stored in px and py columns and tied to
 * its parent by drawable_id.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "manual_drawables_v2_points")
data class ManualDrawablesV2PointEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "drawable_id") var drawableId: Long,
    @ColumnInfo(name = "px") val pointFx: Float,
    @ColumnInfo(name = "py") val pointFy: Float
)
