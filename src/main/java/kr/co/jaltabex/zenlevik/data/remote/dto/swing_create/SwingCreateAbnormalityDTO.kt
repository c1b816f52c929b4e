package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import k5.b_2

/**
 * Every flag is nullable, so an absent key and false are distinct states; check for true
 * explicitly rather than treating null as false.
 */
data class SwingCreateAbnormalityDTO(
    @field:b_2("isCloseToCamera")
    val isCloseToCamera: Boolean?,
    @field:b_2("isCloseToEnd")
    val isCloseToEnd: Boolean?,
    @field:b_2("isCloseToStart")
    val isCloseToStart: Boolean?,
    @field:b_2("isCloseToTop")
    val isCloseToTop: Boolean?,
    @field:b_2("isClubAbsent")
    val isClubAbsent: Boolean?,
    @field:b_2("isProblemsNotEnough")
    val isProblemsNotEnough: Boolean?,
    @field:b_2("isProblemsUndefined")
    val isProblemsUndefined: Boolean?,
    @field:b_2("isSuspectedWrongSwingDirection")
    val isSuspectedWrongSwingDirection: Boolean?,
    @field:b_2("isVideoQualityPoor")
    val isVideoQualityPoor: Boolean?
)
