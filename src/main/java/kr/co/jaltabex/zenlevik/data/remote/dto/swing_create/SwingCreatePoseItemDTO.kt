package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import k5.b_2

/**
 * The wire key is "p", not "frameIndex"; renaming the annotation breaks the payload. Items are
 * untyped, so any element type is accepted.
 */
data class SwingCreatePoseItemDTO(
    @field:b_2("p")
    val frameIndex: Int,
    @field:b_2("items")
    val items: List<Any>
)
