/*
 * Pairs the video and image string sets for one detail record.
 */
package kr.co.jaltabex.zenlevik.data.dto.pro.detail

import com.google.gson.annotations.SerializedName

/**
 * Missing keys give empty nested instances rather than absent ones.
 */
data class ProDetailResourceDTO(
    @SerializedName("video")
    val video: ProDetailResourceVideoDTO = ProDetailResourceVideoDTO(),
    @SerializedName("img")
    val img: ProDetailResourceImgDTO = ProDetailResourceImgDTO()
)
