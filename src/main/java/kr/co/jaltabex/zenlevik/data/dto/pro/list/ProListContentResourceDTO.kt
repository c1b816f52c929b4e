/*
 * Groups an entry's preview video and profile images; each part defaults to an empty instance when
 * the JSON omits it.
 */
package kr.co.jaltabex.zenlevik.data.dto.pro.list

import com.google.gson.annotations.SerializedName

data class ProListContentResourceDTO(
    @SerializedName("video") val video: ProListContentResourceVideoDTO = ProListContentResourceVideoDTO(),
    @SerializedName("img") val img: ProListContentResourceImgDTO = ProListContentResourceImgDTO()
)
