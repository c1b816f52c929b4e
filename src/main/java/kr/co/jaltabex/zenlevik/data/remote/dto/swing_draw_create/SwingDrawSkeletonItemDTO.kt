/*
 * Pairs an Int index, tagged with the JSON key "p" and not "frameIndex", with a list of render
 * entries.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create

import json.JsonFieldName

data class SwingDrawSkeletonItemDTO(
    @field:JsonFieldName("p")
    val frameIndex: Int,

    @field:JsonFieldName("items")
    val items: List<SwingDrawRenderItemDTO>
)
