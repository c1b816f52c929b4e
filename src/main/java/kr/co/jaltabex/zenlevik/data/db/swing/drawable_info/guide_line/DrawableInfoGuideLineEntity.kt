/*
 * Room table row that holds nine optional JSON strings of guide-line data for one swing, keyed by
 * the swing id.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.guide_line

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every JSON column defaults to null, so a row can be built from the swingId alone plus any subset
 * of guide lines.
 */
@Entity(tableName = "drawable_info_guide_line")
data class DrawableInfoGuideLineEntity(
    @PrimaryKey
    val swingId: String,
    val vZoneJsonString: String? = null,
    val stanceJsonString: String? = null,
    val spineDegreeJsonString: String? = null,
    val spineJsonString: String? = null,
    val rotateShoulderJsonString: String? = null,
    val rotateHipJsonString: String? = null,
    val hipVerticalJsonString: String? = null,
    val headPositionJsonString: String? = null,
    val addressBodyJsonString: String? = null,
)
