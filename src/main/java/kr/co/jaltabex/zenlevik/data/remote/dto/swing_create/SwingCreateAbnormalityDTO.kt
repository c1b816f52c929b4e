/*
 * Nine nullable Boolean flags for a swing-create payload, mapped to and from JSON by Gson under
 * keys identical to the property names.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import com.google.gson.annotations.SerializedName

/**
 * Every flag is nullable, so a key absent from the JSON stays null, and with Gson's default
 * settings a null flag is left out when serialized.
 */
data class SwingCreateAbnormalityDTO(
    @field:SerializedName("isCloseToCamera")
    val isCloseToCamera: Boolean?,
    @field:SerializedName("isCloseToEnd")
    val isCloseToEnd: Boolean?,
    @field:SerializedName("isCloseToStart")
    val isCloseToStart: Boolean?,
    @field:SerializedName("isCloseToTop")
    val isCloseToTop: Boolean?,
    @field:SerializedName("isClubAbsent")
    val isClubAbsent: Boolean?,
    @field:SerializedName("isProblemsNotEnough")
    val isProblemsNotEnough: Boolean?,
    @field:SerializedName("isProblemsUndefined")
    val isProblemsUndefined: Boolean?,
    @field:SerializedName("isSuspectedWrongSwingDirection")
    val isSuspectedWrongSwingDirection: Boolean?,
    @field:SerializedName("isVideoQualityPoor")
    val isVideoQualityPoor: Boolean?
)
