package kr.co.jaltabex.zenlevik.data.dto.pro.list

import k5.b_2
import kr.co.jaltabex.zenlevik.data.dto.pro.ProContentSwingDTO

/**
 * Every property has a default, so this can be built with no arguments. The id and proDataVersion
 * default to -1, and swings defaults to empty.
 */
data class ProListContentDTO(
    @b_2("id") val id: Long = -1,
    @b_2("isPaid") val isPaid: Boolean = false,
    @b_2("swings") val swings: List<ProContentSwingDTO> = listOf(),
    @b_2("proDataVersion") val proDataVersion: Int = -1,
    @b_2("resource") val resource: ProListContentResourceDTO = ProListContentResourceDTO()
)
