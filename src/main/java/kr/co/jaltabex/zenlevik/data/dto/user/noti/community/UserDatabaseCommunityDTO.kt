/*
 * Wraps one nullable, untyped "enable" value for community notifications.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.noti.community

import com.google.gson.annotations.SerializedName

data class UserDatabaseCommunityDTO(
    @SerializedName("enable")
    var enable: Any? = null
)
