package kr.co.jaltabex.zenlevik.data.remote.dto.user_info

import k5.b_2

/**
 * Subscription state as received; timestamps stay raw strings, so any parsing or time-zone
 * handling happens wherever they are read.
 */
data class UserSubscribeInfoDTO(
    @b_2("gfProductId")
    val gfProductId: String,
    @b_2("isActive")
    val isActive: Boolean,
    @b_2("status")
    val status: String,
    @b_2("startTime")
    val startTime: String,
    @b_2("expiryTime")
    val expiryTime: String
)
