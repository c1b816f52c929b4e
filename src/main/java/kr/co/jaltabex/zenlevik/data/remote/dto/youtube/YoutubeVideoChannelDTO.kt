/*
 * Carries a video channel's id, name and thumbnail link, read by Gson from the matching JSON keys.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.youtube

import com.google.gson.annotations.SerializedName

data class YoutubeVideoChannelDTO(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String
)
