/*
 * Tags a non-null list of render items with an integer id.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create

import json.JsonFieldName

data class SwingDrawGuideLineItemDTO(
    @field:JsonFieldName("id") val id: Int,
    @field:JsonFieldName("items") val items: List<SwingDrawRenderItemDTO>
)
