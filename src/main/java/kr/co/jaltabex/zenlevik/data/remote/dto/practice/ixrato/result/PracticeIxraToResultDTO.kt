package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result

import k5.b_2
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.list.PracticeIxraToListContentResultDTO

/**
 * Server view of a rhythm-tempo practice session. EndDateTime defaults to null, so a payload
 * without that key still builds. Status arrives as a plain String, not the status enum.
 */
data class PracticeIxraToResultDTO(
    @field:b_2("id") val id: String,
    @field:b_2("themeName") val themeName: String,
    @field:b_2("userId") val userId: String,
    @field:b_2("golfClub") val golfClub: String,
    @field:b_2("hand") val hand: String,
    @field:b_2("swingDirection") val swingDirection: String,
    @field:b_2("cameraDirection") val cameraDirection: String,
    @field:b_2("status") val status: String,
    @field:b_2("result") val result: PracticeIxraToListContentResultDTO,
    @field:b_2("target") val target: PracticeIxraToResultTargetDTO,
    @field:b_2("startDateTime") val startDateTime: String,
    @field:b_2("endDateTime") val endDateTime: String? = null
)
