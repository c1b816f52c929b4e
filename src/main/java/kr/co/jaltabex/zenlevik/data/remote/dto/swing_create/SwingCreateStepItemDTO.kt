/*
 * Pairs a frame index with a step id, read under the keys p and id.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import json.JsonFieldName

data class SwingCreateStepItemDTO(
    @field:JsonFieldName("p") val frameIndex: Int,
    @field:JsonFieldName("id") val stepId: Int
)
