/*
 * Holds a rectangle as x, y, width and height doubles, each defaulting to -1.0 when not supplied.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import json.JsonFieldName

data class SwingCreateRoiDTO(
    @field:JsonFieldName("x") val x: Double = -1.0,
    @field:JsonFieldName("y") val y: Double = -1.0,
    @field:JsonFieldName("width") val width: Double = -1.0,
    @field:JsonFieldName("height") val height: Double = -1.0
)
