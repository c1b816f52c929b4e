package kr.co.jaltabex.zenlevik.data.dto.user.noti

import k5.b_2

import kr.co.jaltabex.zenlevik.data.dto.user.noti.community.UserDatabaseCommunityDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.marketing.UserDatabaseMarketingDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.night_push.UserDatabaseNightPushDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.service.UserDatabaseServiceDTO

/**
 * Each notification group maps to its own nested DTO under the keys shown; all are nullable with
 * null defaults, so a record lacking a group still maps and callers must handle null before
 * reading its settings.
 */
data class UserDatabaseNotiDTO (
    @field:b_2("service")
    var service: UserDatabaseServiceDTO? = null,
    @field:b_2("marketing")
    var marketing: UserDatabaseMarketingDTO? = null,
    @field:b_2("community")
    var community: UserDatabaseCommunityDTO? = null,
    @field:b_2("nightPush")
    var nightPush: UserDatabaseNightPushDTO? = null
)
