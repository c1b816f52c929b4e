/*
 * Room table row describing one swing video's file and encoding metadata, tied to a swing record
 * through the mutable swingId.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.videoinfo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_swing_video_info_v2")
data class VideoInfoV2Entity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    var swingId: String, // ID of Swing Information
    val originResolution: String,
    val modifiedResolution: String,
    val fileName: String,
    val duration: Int,
    val size: Int,
    val extension: String,
    val videoCodec: String,
    val fps: Float,
    val extractedFrameCount: Int
)
