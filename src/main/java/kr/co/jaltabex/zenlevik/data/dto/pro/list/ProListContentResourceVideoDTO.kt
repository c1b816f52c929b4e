/*
 * Holds the preview video string, which stays empty when the JSON omits it.
 */
package kr.co.jaltabex.zenlevik.data.dto.pro.list

import com.google.gson.annotations.SerializedName

data class ProListContentResourceVideoDTO(
    @SerializedName("preview") val preview: String = "",
)
