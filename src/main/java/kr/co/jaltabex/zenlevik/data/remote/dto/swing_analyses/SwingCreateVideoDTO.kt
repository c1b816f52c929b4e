package kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses

import k5.b_2

/**
 * size is an Int, so values above 2,147,483,647 cannot be held. Resolutions are free-form strings.
 */
data class SwingCreateVideoDTO(
    @b_2("duration") val duration: Int,
    @b_2("extension") val extension: String,
    @b_2("fileName") val fileName: String,
    @b_2("fps") val fps: Double,
    @b_2("modifiedResolution") val modifiedResolution: String,
    @b_2("resolution") val resolution: String,
    @b_2("size") val size: Int,
    @b_2("videoCodec") val videoCodec: String,
)
