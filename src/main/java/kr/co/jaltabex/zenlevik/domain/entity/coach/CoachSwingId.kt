package kr.co.jaltabex.zenlevik.domain.entity.coach

import json.JsonFieldName
import java.io.Serializable

/**
 * Coach Mission Swing Id
 */
data class CoachSwingId(
    /**
     * Coach Mission Swing Id
     */
    @JsonFieldName("swingId")
    val swingId: String = ""
): Serializable
