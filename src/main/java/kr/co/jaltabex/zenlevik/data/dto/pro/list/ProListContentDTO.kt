/*
 * Maps one JSON entry of the pro list through Gson, nesting its swing entries and its media
 * resources.
 */
package kr.co.jaltabex.zenlevik.data.dto.pro.list

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.dto.pro.ProContentSwingDTO

/**
 * Every parameter has a default, so keys absent from the JSON keep -1, false or empty values.
 */
data class ProListContentDTO(
    @SerializedName("id") val id: Long = -1,
    @SerializedName("isPaid") val isPaid: Boolean = false,
    @SerializedName("swings") val swings: List<ProContentSwingDTO> = listOf(),
    @SerializedName("proDataVersion") val proDataVersion: Int = -1,
    @SerializedName("resource") val resource: ProListContentResourceDTO = ProListContentResourceDTO()
)
