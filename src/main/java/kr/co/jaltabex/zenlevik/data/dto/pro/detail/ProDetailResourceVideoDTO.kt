package kr.co.jaltabex.zenlevik.data.dto.pro.detail

import k5.b_2

/**
 * Each video path defaults to an empty string, so callers test for emptiness rather than null.
 */
data class ProDetailResourceVideoDTO(
    @b_2("preview")
    val preview: String = "",
    @b_2("driverFront")
    val driverFront: String = "",
    @b_2("driverSide")
    val driverSide: String = "",
    @b_2("iron7Front")
    val iron7Front: String = "",
    @b_2("iron7Side")
    val iron7Side: String = ""
)
