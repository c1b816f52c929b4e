package kr.co.jaltabex.zenlevik.data.remote.dto.pro

import k5.b_2

/**
 * None of the four fields has a default, so every one must be supplied.
 */
data class ProResourceDataDTO(
    @b_2("proDataVersion") val proDataVersion: Int,
    @b_2("url") val url: String,
    @b_2("size") val size: Long,
    @b_2("hash") val hash: String,
)
