package kr.co.jaltabex.zenlevik.data.dto.user

import k5.b_2

/**
 * Every field is nullable with a null default, so a record missing any key still maps; avgStroke
 * and expYears stay strings while distances are whole numbers.
 */
data class UserDatabaseGolfInfosDTO(
    @field:b_2("avgStroke")
    var avgStroke: String? = null,
    @field:b_2("expYears")
    var expYears: String? = null,
    @field:b_2("distanceUnit")
    var distanceUnit: String? = null,
    @field:b_2("avgDriverDist")
    var avgDriverDist: Long? = null,
    @field:b_2("avg7IronDist")
    var avg7IronDist: Long? = null
)
