/*
 * Room row holding one swing's region of interest twice, as roi_ values and as view_roi_ values,
 * each a start point with width and height, plus a reference width and height.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.roi

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * swing_id is not unique, so several rows may share one swing; id 0 lets Room generate the key on
 * insert.
 */
@Entity(tableName = "roi")
data class RoiEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "roi_id") val id: Long = 0,
    @ColumnInfo(name = "swing_id") var swingId: String,
    @ColumnInfo(name = "roi_start_x") val roiStartX: Float,
    @ColumnInfo(name = "roi_start_y") val roiStartY: Float,
    @ColumnInfo(name = "roi_width") val roiWidth: Float,
    @ColumnInfo(name = "roi_height") val roiHeight: Float,
    @ColumnInfo(name = "view_roi_start_x") val viewRoiStartX: Float,
    @ColumnInfo(name = "view_roi_start_y") val viewRoiStartY: Float,
    @ColumnInfo(name = "view_roi_width") val viewRoiWidth: Float,
    @ColumnInfo(name = "view_roi_height") val viewRoiHeight: Float,
    @ColumnInfo(name = "roiRef_width") val roiRefWidth: Float,
    @ColumnInfo(name = "roiRef_height") val roiRefHeight: Float
)
