package kr.co.jaltabex.zenlevik.data.dto.user

import k5.b_2
import kr.co.jaltabex.zenlevik.data.dto.user.noti.UserDatabaseNotiDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.UserDatabasePreferenceDTO

data class UserDatabaseDTO (
    @b_2("nickname")
    var nickname: String,

    @b_2("birthYear")
    var birthYear: Int? = null,

    @b_2("sex")
    var sex: String? = null,

    @b_2("email")
    var email: String? = null,

    @b_2("hand")
    var hand: String? = null,

    @b_2("phoneNumber")
    var phoneNumber: String? = null,

    @b_2("join")
    var join: Any? = null,

    @b_2("exit")
    var exit: Any? = null,

    @b_2("terms")
    var terms: UserDatabaseTermsDTO? = null,

    @b_2("golfInfos")
    var golfInfos: UserDatabaseGolfInfosDTO? = null,

    @b_2("platform")
    val platform: String = "android",

    @b_2("timezone")
    val timezone: String? = null,

    @b_2("noti")
    val noti: UserDatabaseNotiDTO? = null,

    @b_2("preference")
    val preference: UserDatabasePreferenceDTO? = null,
) {
    /**
     * A no-argument constructor that fills required fields with placeholders: an empty nickname,
     * birth year 0, empty strings, and fresh terms and golf-info objects instead of null. The
     * order here must track the primary constructor's parameter order.
     */
    constructor() : this(
        "",
        0,
        "",
        "",
        "",
        "",
        null,
        null,
        UserDatabaseTermsDTO(),
        UserDatabaseGolfInfosDTO(),
        "android",
        null,
        null,
        null
    )
}
