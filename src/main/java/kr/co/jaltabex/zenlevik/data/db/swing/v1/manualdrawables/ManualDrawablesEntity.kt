/*
 * Holds one manually drawn shape per row, tied to a swing through swing_info_id, with its type and
 * color stored as plain integers; its points live in manual_drawables_points.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Indexed on swing_info_id because both DAO queries filter on that column.
 */
@Entity(
    tableName = "manual_drawables",
    indices = [
        Index(value = ["swing_info_id"]),
    ],
    primaryKeys = ["id"]
)
/**
 * swingId is a var, so a row can be moved to another swing before it is saved.
 */
data class ManualDrawablesEntity(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "swing_info_id", defaultValue = "") var swingId: String,
    @ColumnInfo(name = "drawable_type") val drawableType: Int,
    @ColumnInfo(name = "color") val color: Int,
)
