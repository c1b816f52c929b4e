/*
 * Room entity for the practice_swing_roi table, storing two rectangles per swing, each as a start
 * point plus width and height. The roi_* rectangle is paired with the reference width and height
 * it was measured against, while the view_roi_* rectangle carries no reference size of its own.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.roi

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "practice_swing_roi")
data class PracticeRoiEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "idx")
    val id: Long = 0,

    @ColumnInfo(name = "swing_id")
    val swingId: String,

    @ColumnInfo(name = "roi_start_x")
    val roiStartX: Float,

    @ColumnInfo(name = "roi_start_y")
    val roiStartY: Float,

    @ColumnInfo(name = "roi_width")
    val roiWidth: Float,

    @ColumnInfo(name = "roi_height")
    val roiHeight: Float,

    @ColumnInfo(name = "roi_ref_width")
    val roiRefWidth: Float,

    @ColumnInfo(name = "roi_ref_height")
    val roiRefHeight: Float,

    @ColumnInfo(name = "view_roi_start_x")
    val viewRoiStartX: Float,

    @ColumnInfo(name = "view_roi_start_y")
    val viewRoiStartY: Float,

    @ColumnInfo(name = "view_roi_width")
    val viewRoiWidth: Float,

    @ColumnInfo(name = "view_roi_height")
    val viewRoiHeight: Float
)
