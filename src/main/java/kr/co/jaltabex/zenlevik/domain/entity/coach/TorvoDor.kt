package kr.co.jaltabex.zenlevik.domain.entity.coach

import json.JsonFieldName
import java.io.Serializable

/**
 * Coach Mission
 */
data class TorvoDor(
    /**
     * Coach Mission ID
     */
    @JsonFieldName("id")
    val id: Int = 0,

    /**
     * Coach Mission Code
     */
    @JsonFieldName("code")
    val code: String = "",

    /**
     * Coach Mission Status
     */
    @JsonFieldName("status")
    val status: String = "",

    /**
     * Coach Mission Action
     */
    @JsonFieldName("action")
    val action: String = "",

    /**
     * Coach Mission Created
     */
    @JsonFieldName("created")
    val created: String = "",

    /**
     * Coach Mission Updated
     */
    @JsonFieldName("updated")
    val updated: String = "",

    /**
     * Coach Mission SwingId
     */
    @JsonFieldName("swing")
    val swing: CoachSwingId = CoachSwingId(),

    /**
     * Coach Mission SolutionInfo
     */
    @JsonFieldName("solutionInfo")
    val solutionInfo: CoachMessageData = CoachMessageData(),

    /**
     * Coach Mission Image (the trophy shown on the swing tab)
     */
    @JsonFieldName("imageInfo")
    val imageInfo: CoachImageInfo = CoachImageInfo()
): Serializable

/** A mission image; [original] holds the full-size url. */
data class CoachImageInfo(
    @JsonFieldName("original")
    val original: Original = Original()
) : Serializable {
    data class Original(@JsonFieldName("url") val url: String = "") : Serializable
}
