package kr.co.jaltabex.zenlevik.data.dto.user.noti.service

import com.google.firebase.firestore.PropertyName
import k5.b_2

/**
 * All defaults give a no-argument constructor, which Firestore needs to build this object.
 */
data class UserDatabaseServiceDTO(
    @b_2("enable")
    var enable: Any? = null,

    @b_2("notice")
    var notice: UserDatabaseNoticeDTO? = null,

    @get:PropertyName("aicoach") @set:PropertyName("aicoach") @b_2("aicoach")
    var aiCoach: UserDatabaseAiCoachDTO? = null
)
