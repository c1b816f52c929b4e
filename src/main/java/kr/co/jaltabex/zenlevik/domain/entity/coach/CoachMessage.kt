package kr.co.jaltabex.zenlevik.domain.entity.coach

import json.JsonFieldName
import java.io.Serializable

/**
 * Coach Message
 */
data class CoachMessage(
    /**
     * Message Text
     */
    @JsonFieldName("text")
    val coachMessageText: CoachMessageText = CoachMessageText(),

    /**
     * Message Data
     */
    @JsonFieldName("data")
    val data: CoachMessageData = CoachMessageData()
) : Serializable
