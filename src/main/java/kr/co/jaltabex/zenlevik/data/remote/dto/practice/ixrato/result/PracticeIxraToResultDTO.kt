/*
 * Holds one practice session read from JSON: its club, hand and direction settings, a status
 * string, start and end times as strings, a nested result reused from the list DTO, and its
 * target.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.list.PracticeIxraToListContentResultDTO

/**
 * Status arrives as a plain String, not as PracticeIxraToResultStatusDTO. endDateTime is the only
 * nullable field and defaults to null, so a session with no end time can be built without passing
 * it.
 */
data class PracticeIxraToResultDTO(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("themeName") val themeName: String,
    @field:SerializedName("userId") val userId: String,
    @field:SerializedName("golfClub") val golfClub: String,
    @field:SerializedName("hand") val hand: String,
    @field:SerializedName("swingDirection") val swingDirection: String,
    @field:SerializedName("cameraDirection") val cameraDirection: String,
    @field:SerializedName("status") val status: String,
    @field:SerializedName("result") val result: PracticeIxraToListContentResultDTO,
    @field:SerializedName("target") val target: PracticeIxraToResultTargetDTO,
    @field:SerializedName("startDateTime") val startDateTime: String,
    @field:SerializedName("endDateTime") val endDateTime: String? = null
)
