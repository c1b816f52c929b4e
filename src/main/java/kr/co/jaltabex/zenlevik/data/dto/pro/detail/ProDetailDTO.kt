/*
 * Describes one detail record read by Gson, joining its swing entries with a nested bundle of
 * video and image strings.
 */
package kr.co.jaltabex.zenlevik.data.dto.pro.detail

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.dto.pro.ProContentSwingDTO

/**
 * Absent keys keep these defaults, so -1L marks a missing id or data version.
 */
data class ProDetailDTO(
    @SerializedName("id")
    val id: Long = -1L,
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("isPaid")
    val isPaid: Boolean = false,
    @SerializedName("swings")
    val swings: List<ProContentSwingDTO> = listOf(),
    @SerializedName("proDataVersion")
    val proDataVersion: Long = -1L,
    @SerializedName("resource")
    val resource: ProDetailResourceDTO = ProDetailResourceDTO()
)
