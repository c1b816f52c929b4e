package kr.co.jaltabex.zenlevik.data.dto.user.noti.community

import k5.b_2

/**
 * The enable field is typed Any? so any stored value type deserializes; absent means null.
 */
data class UserDatabaseCommunityDTO(
    @b_2("enable")
    var enable: Any? = null
)
