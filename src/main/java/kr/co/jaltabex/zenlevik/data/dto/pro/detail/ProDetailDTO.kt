package kr.co.jaltabex.zenlevik.data.dto.pro.detail

import k5.b_2
import kr.co.jaltabex.zenlevik.data.dto.pro.ProContentSwingDTO

/**
 * Every property has a default, so an instance can be built with no arguments. An id or
 * proDataVersion of -1L means no value was supplied, and swings defaults to an empty list rather
 * than null.
 */
data class ProDetailDTO(
    @b_2("id")
    val id: Long = -1L,
    @b_2("enable")
    val enable: Boolean = true,
    @b_2("isPaid")
    val isPaid: Boolean = false,
    @b_2("swings")
    val swings: List<ProContentSwingDTO> = listOf(),
    @b_2("proDataVersion")
    val proDataVersion: Long = -1L,
    @b_2("resource")
    val resource: ProDetailResourceDTO = ProDetailResourceDTO()
)
