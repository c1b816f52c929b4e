/*
 * Wraps one nullable, untyped "enable" value for marketing notifications.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.noti.marketing

import com.google.gson.annotations.SerializedName

data class UserDatabaseMarketingDTO(
    @SerializedName("enable")
    var enable: Any? = null
)
