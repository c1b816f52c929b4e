/*
 * Wraps one nullable, untyped "enable" value for AI coach notifications.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.noti.service

import com.google.gson.annotations.SerializedName

data class UserDatabaseAiCoachDTO(
    @SerializedName("enable")
    var enable: Any? = null
)
