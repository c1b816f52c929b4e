/*
 * Carries one render entry made of an Int type code, an optional Double value and a list of
 * coordinate lists.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create

import json.JsonFieldName

data class SwingDrawRenderItemDTO(
    @field:JsonFieldName("type")
    val type: Int,

    @field:JsonFieldName("value")
    val value: Double?,

    @field:JsonFieldName("points")
    val points: List<List<Double>>
)
