/*
 * Pairs a frame index, keyed "p" in the JSON, with a list of entries.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import com.google.gson.annotations.SerializedName

/**
 * Because items is List<Any>, Gson reads JSON objects back as maps.
 */
data class SwingCreatePoseItemDTO(
    @field:SerializedName("p")
    val frameIndex: Int,
    @field:SerializedName("items")
    val items: List<Any>
)
