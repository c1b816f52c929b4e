package kr.co.jaltabex.zenlevik.data.dto.pro.list

import k5.b_2

/**
 * All four profile image strings default to empty, so callers should test for blank values.
 */
data class ProListContentResourceImgDTO(
    @b_2("profileNormal") val profileNormal: String = "",
    @b_2("profileFocused") val profileFocused: String = "",
    @b_2("profileSelected") val profileSelected: String = "",
    @b_2("profileSelectedFocused") val profileSelectedFocused: String = "",
)
