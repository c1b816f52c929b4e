package kr.co.jaltabex.zenlevik.data.remote.dto.youtube

import k5.b_2

/**
 * Video details kept as plain strings; uploadDate is not parsed here, and type and region carry no
 * fixed set of values.
 */
data class YoutubeVideoVideoDTO(
    //  비디오의 고유 ID
    @b_2("id")
    val id: String,

    @b_2("name")
    val name: String,

    @b_2("type")
    val type: String,

    //  썸네일 URL
    @b_2("thumbnailUrl")
    val thumbnailUrl: String,

    //  영상 URL
    @b_2("linkUrl")
    val linkUrl: String,

    // 비디오 업로드 날짜
    @b_2("uploadDate")
    val uploadDate: String,

    // 업로드된 지역
    @b_2("region")
    val region: String
)
