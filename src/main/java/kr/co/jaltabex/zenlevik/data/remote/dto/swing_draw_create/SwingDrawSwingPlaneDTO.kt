/*
 * Groups two optional lists of plane items, club and hand, and both default to null when the
 * constructor is not given them.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create

import json.JsonFieldName

data class SwingDrawSwingPlaneDTO(
    @field:JsonFieldName("club")
    val club: List<SwingDrawSwingPlaneItemDTO>? = null,

    @field:JsonFieldName("hand")
    val hand: List<SwingDrawSwingPlaneItemDTO>? = null
)
