package kr.co.jaltabex.zenlevik.data.dto.pro.detail

import k5.b_2

/**
 * Each image path defaults to an empty string when absent. The spelling of profiledSelectedFocused
 * appears in both the property and its annotation string, so renaming one does not change the
 * other.
 */
data class ProDetailResourceImgDTO(
    @b_2("profileNormal")
    val profileNormal: String = "",
    @b_2("profileFocused")
    val profileFocused: String = "",
    @b_2("profileSelected")
    val profileSelected: String = "",
    @b_2("profiledSelectedFocused")
    val profiledSelectedFocused: String = "",
    @b_2("chartRhythmTempoIron7")
    val chartIxraToIron7: String = "",
    @b_2("chartIxraToDriver")
    val chartIxraToDriver: String = ""
)
