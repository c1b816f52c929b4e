package kr.co.jaltabex.zenlevik.data.remote.dto.youtube

import k5.b_2

/**
 * Channel metadata for a video entry; all three fields are non-null strings.
 */
data class YoutubeVideoChannelDTO(
    @b_2("id")
    val id: String,

    @b_2("name")
    val name: String,

    @b_2("thumbnailUrl")
    val thumbnailUrl: String
)
