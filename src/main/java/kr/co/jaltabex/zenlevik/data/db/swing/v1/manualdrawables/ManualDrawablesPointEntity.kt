/*
 * Stores one point of a manual drawable per row, as float x and y, linked to its drawable through
 * drawable_id.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Indexed on drawable_id, the column the point DAO filters on.
 */
@Entity(
    tableName = "manual_drawables_points",
    indices = [
        Index(value = ["drawable_id"]),
    ],
    primaryKeys = ["id"],
)
data class ManualDrawablesPointEntity(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "drawable_id", defaultValue = "") var drawableId: Long,
    @ColumnInfo(name = "px") val pointFx: Float,
    @ColumnInfo(name = "py") val pointFy: Float,
)
