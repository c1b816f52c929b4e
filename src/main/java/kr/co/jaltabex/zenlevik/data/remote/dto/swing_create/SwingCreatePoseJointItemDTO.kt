package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import k5.b_2

/**
 * The serialized names match the property names, so renaming a property alone keeps the wire
 * format.
 */
data class SwingCreatePoseJointItemDTO(
    @field:b_2("jointId")
    val jointId: Int,
    @field:b_2("x")
    val x: Double,
    @field:b_2("y")
    val y: Double,
    @field:b_2("heatMap")
    val heatMap: Double
)
