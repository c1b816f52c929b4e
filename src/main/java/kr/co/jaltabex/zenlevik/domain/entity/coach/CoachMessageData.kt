package kr.co.jaltabex.zenlevik.domain.entity.coach

import json.JsonFieldName
import java.io.Serializable

/**
 * Solution details shared by coach messages and missions; both fields default to empty strings
 * rather than null.
 */
data class CoachMessageData(
    /**
     * Coach Message Data Direction
     */
    @JsonFieldName("direction")
    val direction: String = "",

    /**
     * Coach Message Data Swing Problem ID
     */
    @JsonFieldName("swing_problem_id")
    val solleVel: String = ""
): Serializable
