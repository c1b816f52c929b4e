package kr.co.jaltabex.zenlevik.data.remote.dto.youtube

import k5.b_2

/**
 * Content defaults to null when missing, which callers should treat like an empty list.
 */
data class YoutubeVideoResponseDTO(
    @b_2("content")
    val content: List<YoutubeVideoContentDTO>? = null,

    @b_2("size")
    val size: Int
)
