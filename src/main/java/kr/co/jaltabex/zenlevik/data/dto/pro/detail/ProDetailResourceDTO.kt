package kr.co.jaltabex.zenlevik.data.dto.pro.detail

import k5.b_2

/**
 * Both parts default to instances whose fields are all empty strings, so the resource is never
 * null.
 */
data class ProDetailResourceDTO(
    @b_2("video")
    val video: ProDetailResourceVideoDTO = ProDetailResourceVideoDTO(),
    @b_2("img")
    val img: ProDetailResourceImgDTO = ProDetailResourceImgDTO()
)
