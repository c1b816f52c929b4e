package kr.co.jaltabex.zenlevik.domain.entity.coach

import json.JsonFieldName
import java.io.Serializable

/**
 * Coach Message And Event
 */
data class CoachMessageAndEvent(
    /**
     * Message
     */
    @JsonFieldName("message")
    var coachMessage: CoachMessage = CoachMessage(),
    /**
     * Event
     */
    @JsonFieldName("event")
    var coachEvent: CoachEvent = CoachEvent()
): Serializable
