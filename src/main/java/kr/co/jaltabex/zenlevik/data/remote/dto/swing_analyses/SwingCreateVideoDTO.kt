/*
 * Describes a video file for a create request: duration, extension, file name, frame rate,
 * original and modified resolution, size and codec. Every field is required.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses

import com.google.gson.annotations.SerializedName

data class SwingCreateVideoDTO(
    @SerializedName("duration") val duration: Int,
    @SerializedName("extension") val extension: String,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("fps") val fps: Double,
    @SerializedName("modifiedResolution") val modifiedResolution: String,
    @SerializedName("resolution") val resolution: String,
    @SerializedName("size") val size: Int,
    @SerializedName("videoCodec") val videoCodec: String,
)
