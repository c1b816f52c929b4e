package kr.co.jaltabex.zenlevik.data.remote.dto.youtube

import com.google.gson.annotations.SerializedName

/**
 * Video details kept as plain strings; uploadDate is not parsed here, and type and region carry no
 * fixed set of values.
 */
data class YoutubeVideoVideoDTO(
    //  비디오의 고유 ID
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: String,

    //  썸네일 URL
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String,

    //  영상 URL
    @SerializedName("linkUrl")
    val linkUrl: String,

    // 비디오 업로드 날짜
    @SerializedName("uploadDate")
    val uploadDate: String,

    // 업로드된 지역
    @SerializedName("region")
    val region: String
)
