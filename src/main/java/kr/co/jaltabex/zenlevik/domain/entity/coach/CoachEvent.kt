/*
 * Carries a coach event's screen, read from the JSON field "screen", and defaults to empty.
 */
package kr.co.jaltabex.zenlevik.domain.entity.coach

import json.JsonFieldName
import java.io.Serializable

data class CoachEvent(
    /**
     * Screen
     */
    @JsonFieldName("screen")
    val screen: String = ""
): Serializable
