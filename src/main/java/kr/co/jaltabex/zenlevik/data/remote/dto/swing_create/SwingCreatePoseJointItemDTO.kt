/*
 * Holds one joint's id, its x and y, and a heat map value, each non-null and keyed by its own
 * name.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import com.google.gson.annotations.SerializedName

data class SwingCreatePoseJointItemDTO(
    @field:SerializedName("jointId")
    val jointId: Int,
    @field:SerializedName("x")
    val x: Double,
    @field:SerializedName("y")
    val y: Double,
    @field:SerializedName("heatMap")
    val heatMap: Double
)
