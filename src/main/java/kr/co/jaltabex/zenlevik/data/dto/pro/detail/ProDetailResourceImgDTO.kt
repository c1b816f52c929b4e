/*
 * Lists image strings for profile states and two charts, each empty when its key is absent.
 */
package kr.co.jaltabex.zenlevik.data.dto.pro.detail

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the annotations, not the property names: chartIxraToIron7 reads the
 * "chartRhythmTempoIron7" key.
 */
data class ProDetailResourceImgDTO(
    @SerializedName("profileNormal")
    val profileNormal: String = "",
    @SerializedName("profileFocused")
    val profileFocused: String = "",
    @SerializedName("profileSelected")
    val profileSelected: String = "",
    @SerializedName("profiledSelectedFocused")
    val profiledSelectedFocused: String = "",
    @SerializedName("chartRhythmTempoIron7")
    val chartIxraToIron7: String = "",
    @SerializedName("chartIxraToDriver")
    val chartIxraToDriver: String = ""
)
