/*
 * Wraps the list of pro entries together with a size field that defaults to -1.
 */
package kr.co.jaltabex.zenlevik.data.dto.pro.list

import com.google.gson.annotations.SerializedName

data class ProListDTO(
    @SerializedName("content") val content: List<ProListContentDTO> = listOf(),
    @SerializedName("size") val size: Int = -1
)
