/*
 * Carries a user's golf profile as Gson reads it from JSON. Every field defaults to null, so a
 * missing key stays null and callers must check before use.
 */
package kr.co.jaltabex.zenlevik.data.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Stroke average and years come in as strings, while both distances come in as whole numbers.
 */
data class UserDatabaseGolfInfosDTO(
    @field:SerializedName("avgStroke")
    var avgStroke: String? = null,
    @field:SerializedName("expYears")
    var expYears: String? = null,
    @field:SerializedName("distanceUnit")
    var distanceUnit: String? = null,
    @field:SerializedName("avgDriverDist")
    var avgDriverDist: Long? = null,
    @field:SerializedName("avg7IronDist")
    var avg7IronDist: Long? = null
)
