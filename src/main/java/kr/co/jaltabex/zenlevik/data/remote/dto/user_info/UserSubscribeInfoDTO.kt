/*
 * Holds a user's subscription record as Gson maps it from JSON; the start and expiry times stay
 * raw strings, with no parsing here.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.user_info

import com.google.gson.annotations.SerializedName

data class UserSubscribeInfoDTO(
    @SerializedName("gfProductId")
    val gfProductId: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("expiryTime")
    val expiryTime: String
)
