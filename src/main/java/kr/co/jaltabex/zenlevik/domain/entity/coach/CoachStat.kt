/*
 * Groups the missions, read from the JSON field "quests", with the coach messages and their
 * events; both lists default to empty.
 */
package kr.co.jaltabex.zenlevik.domain.entity.coach

import json.JsonFieldName

data class CoachStat(
    /**
     * Missions
     */
    @JsonFieldName("quests")
    val missions: List<TorvoDor> = listOf(),
    /**
     * Messages with their events
     */
    @JsonFieldName("messages")
    val messageAndEventList: List<CoachMessageAndEvent> = listOf(),
)
