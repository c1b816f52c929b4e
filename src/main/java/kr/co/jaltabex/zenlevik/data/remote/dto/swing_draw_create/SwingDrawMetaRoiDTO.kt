/*
 * Carries a rectangle as four Doubles (x, y, width and height), each tagged with a JSON field name
 * matching its property.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create

import json.JsonFieldName

data class SwingDrawMetaRoiDTO(
    @field:JsonFieldName("x")
    val x: Double,
    @field:JsonFieldName("y")
    val y: Double,
    @field:JsonFieldName("width")
    val width: Double,
    @field:JsonFieldName("height")
    val height: Double
)
