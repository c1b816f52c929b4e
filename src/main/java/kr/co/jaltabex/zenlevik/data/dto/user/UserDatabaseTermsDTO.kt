/*
 * Holds a user's three consent entries as Gson fills them. Each is typed Any, so Gson builds
 * whatever the JSON holds, such as a Boolean, a Double or a map.
 */
package kr.co.jaltabex.zenlevik.data.dto.user

import com.google.gson.annotations.SerializedName

data class UserDatabaseTermsDTO(
    @field:SerializedName("market")
    var market: Any? = null,
    @field:SerializedName("thirdParty")
    var thirdParty: Any? = null,
    @field:SerializedName("noti")
    var noti: Any? = null
)
