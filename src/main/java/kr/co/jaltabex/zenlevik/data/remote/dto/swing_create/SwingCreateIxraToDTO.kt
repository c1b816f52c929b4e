package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import k5.b_2

/**
 * Each duration defaults to -1, so an omitted value is sent as -1 rather than zero.
 */
data class SwingCreateIxraToDTO(
    @field:b_2("backswing")
    val backswing: Int = -1,
    @field:b_2("downswing")
    val downswing: Int = -1,
    @field:b_2("pause")
    val pause: Int = -1
)
