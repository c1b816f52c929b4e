package kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "practice_video_info_v2_table",
)
/**
 * id defaults to 0 so Room assigns a key on insert; swingId carries no index or uniqueness rule.
 */
data class PracticeVideoInfoV2Entity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    var swingId: String,
    val originResolution: String,
    val modifiedResolution: String,
    val fileName: String,
    val duration: Int,
    val size: Int,
    val extension: String,
    val videoCodec: String,
    val fps: Float,
    val extractedFrameCount: Int,
)
