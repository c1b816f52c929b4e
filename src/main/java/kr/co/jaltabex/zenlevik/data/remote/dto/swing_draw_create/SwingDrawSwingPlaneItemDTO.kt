/*
 * Pairs an Int index, tagged with the JSON key "p", with a list of coordinate lists.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create

import json.JsonFieldName

data class SwingDrawSwingPlaneItemDTO(
    @field:JsonFieldName("p")
    val frameIndex: Int,

    @field:JsonFieldName("points")
    val points: List<List<Double>>
)
