package kr.co.jaltabex.zenlevik.data.dto.pro.list

import k5.b_2

/**
 * Both parts default to empty objects, so neither is ever null.
 */
data class ProListContentResourceDTO(
    @b_2("video") val video: ProListContentResourceVideoDTO = ProListContentResourceVideoDTO(),
    @b_2("img") val img: ProListContentResourceImgDTO = ProListContentResourceImgDTO()
)
