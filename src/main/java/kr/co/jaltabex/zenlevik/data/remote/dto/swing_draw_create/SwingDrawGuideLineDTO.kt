/*
 * Groups guideline entries into nine named categories, from vZone to addressBodyShape, each a
 * nullable list of id-tagged items.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create

import json.JsonFieldName

/**
 * Every list is nullable yet has no default, so a caller must pass null explicitly for an absent
 * category, which stays distinct from an empty list.
 */
data class SwingDrawGuideLineDTO(
    @field:JsonFieldName("vZone") val vZone: List<SwingDrawGuideLineItemDTO>?,
    @field:JsonFieldName("stance") val stance: List<SwingDrawGuideLineItemDTO>?,
    @field:JsonFieldName("spineDegree") val spineDegree: List<SwingDrawGuideLineItemDTO>?,
    @field:JsonFieldName("spine") val spine: List<SwingDrawGuideLineItemDTO>?,
    @field:JsonFieldName("rotateShoulder") val rotateShoulder: List<SwingDrawGuideLineItemDTO>?,
    @field:JsonFieldName("rotateHip") val rotateHip: List<SwingDrawGuideLineItemDTO>?,
    @field:JsonFieldName("hipVertical") val hipVertical: List<SwingDrawGuideLineItemDTO>?,
    @field:JsonFieldName("headPosition") val headPosition: List<SwingDrawGuideLineItemDTO>?,
    @field:JsonFieldName("addressBodyShape") val addressBodyShape: List<SwingDrawGuideLineItemDTO>?
)
