/*
 * Holds the video, roi and steps metadata for a drawing; steps reuse the step item type from the
 * swing_create package.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_draw_create

import json.JsonFieldName
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateStepItemDTO

data class SwingDrawMetaDTO(
    @field:JsonFieldName("video") val video : SwingDrawMetaVideoDTO,
    @field:JsonFieldName("roi") val roi : SwingDrawMetaRoiDTO,
    @field:JsonFieldName("steps") val steps : List<SwingCreateStepItemDTO>
)
