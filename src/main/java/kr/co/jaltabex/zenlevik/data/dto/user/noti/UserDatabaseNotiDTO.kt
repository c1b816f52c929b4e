/*
 * Groups a user's notification settings into four nested sections, each filled by Gson from the
 * JSON key of the same name. A section whose key is absent stays null, so any reader must
 * null-check that section before reaching into it.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.noti

import com.google.gson.annotations.SerializedName

import kr.co.jaltabex.zenlevik.data.dto.user.noti.community.UserDatabaseCommunityDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.marketing.UserDatabaseMarketingDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.night_push.UserDatabaseNightPushDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.service.UserDatabaseServiceDTO

data class UserDatabaseNotiDTO (
    @field:SerializedName("service")
    var service: UserDatabaseServiceDTO? = null,
    @field:SerializedName("marketing")
    var marketing: UserDatabaseMarketingDTO? = null,
    @field:SerializedName("community")
    var community: UserDatabaseCommunityDTO? = null,
    @field:SerializedName("nightPush")
    var nightPush: UserDatabaseNightPushDTO? = null
)
