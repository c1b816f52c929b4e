/*
 * Holds four profile image strings, one for each display state: normal, focused, selected, and
 * selected while focused.
 */
package kr.co.jaltabex.zenlevik.data.dto.pro.list

import com.google.gson.annotations.SerializedName

/**
 * Each string defaults to empty when its key is absent.
 */
data class ProListContentResourceImgDTO(
    @SerializedName("profileNormal") val profileNormal: String = "",
    @SerializedName("profileFocused") val profileFocused: String = "",
    @SerializedName("profileSelected") val profileSelected: String = "",
    @SerializedName("profileSelectedFocused") val profileSelectedFocused: String = "",
)
