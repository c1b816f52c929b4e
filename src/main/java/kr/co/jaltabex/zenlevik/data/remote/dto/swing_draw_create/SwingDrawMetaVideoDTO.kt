/*
 * Carries an integer width and height plus a Double fps, each tagged with a JSON field name
 * matching its property.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create

import json.JsonFieldName

data class SwingDrawMetaVideoDTO(
    @field:JsonFieldName("width")
    val width: Int,
    @field:JsonFieldName("height")
    val height: Int,
    @field:JsonFieldName("fps")
    val fps: Double
)
