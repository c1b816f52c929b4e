package kr.co.jaltabex.zenlevik.data.remote.dto.youtube

import k5.b_2

/**
 * Either part may be absent and defaults to null, so consumers must handle an entry without a
 * channel or video.
 */
data class YoutubeVideoContentDTO(
    @b_2("channel")
    val channel: YoutubeVideoChannelDTO? = null,

    @b_2("video")
    val video: YoutubeVideoVideoDTO? = null
)
