/*
 * Bundles the drawing data: meta, a skeleton list, guideline and swingPlane. Only guideline may be
 * null, and none of the four has a default.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create

import json.JsonFieldName

data class SwingDrawCreateDTO(
    @field:JsonFieldName("meta") val meta: SwingDrawMetaDTO,
    @field:JsonFieldName("skeleton") val skeleton: List<SwingDrawSkeletonItemDTO>,
    @field:JsonFieldName("guideline") val guideline: SwingDrawGuideLineDTO?,
    @field:JsonFieldName("swingPlane") val swingPlane: SwingDrawSwingPlaneDTO
)
