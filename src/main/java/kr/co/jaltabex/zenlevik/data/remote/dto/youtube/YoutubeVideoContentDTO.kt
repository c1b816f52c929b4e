/*
 * Pairs one channel with one video in a response item; either part may be null.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.youtube

import com.google.gson.annotations.SerializedName

data class YoutubeVideoContentDTO(
    @SerializedName("channel")
    val channel: YoutubeVideoChannelDTO? = null,

    @SerializedName("video")
    val video: YoutubeVideoVideoDTO? = null
)
