/*
 * Wraps a list of channel and video items; content may be null, and size is read separately from
 * the list.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.youtube

import com.google.gson.annotations.SerializedName

data class YoutubeVideoResponseDTO(
    @SerializedName("content")
    val content: List<YoutubeVideoContentDTO>? = null,

    @SerializedName("size")
    val size: Int
)
