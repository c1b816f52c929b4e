package kr.co.jaltabex.zenlevik.data.dto.pro.list

import k5.b_2

/**
 * The size defaults to -1, which is distinct from an empty content list.
 */
data class ProListDTO(
    @b_2("content") val content: List<ProListContentDTO> = listOf(),
    @b_2("size") val size: Int = -1
)
