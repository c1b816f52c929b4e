/*
 * Groups notice and AI coach settings beneath one service-level "enable" value.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.noti.service

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Getter and setter annotations make Firestore use key "aicoach", matching Gson.
 */
data class UserDatabaseServiceDTO(
    @SerializedName("enable")
    var enable: Any? = null,

    @SerializedName("notice")
    var notice: UserDatabaseNoticeDTO? = null,

    @get:PropertyName("aicoach") @set:PropertyName("aicoach") @SerializedName("aicoach")
    var aiCoach: UserDatabaseAiCoachDTO? = null
)
