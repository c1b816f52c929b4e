package kr.co.jaltabex.zenlevik.data.dto.pro.list

import k5.b_2

/**
 * The preview defaults to an empty string, never null, when not given.
 */
data class ProListContentResourceVideoDTO(
    @b_2("preview") val preview: String = "",
)
