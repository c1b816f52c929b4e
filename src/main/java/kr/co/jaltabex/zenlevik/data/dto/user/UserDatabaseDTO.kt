/*
 * Models a user record for Gson, grouping profile fields with nested terms, golf info,
 * notification and preference objects. join and exit are typed Any?, so Gson fills them with
 * whatever plain type the JSON holds, such as a map, number or string.
 */
package kr.co.jaltabex.zenlevik.data.dto.user

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.dto.user.noti.UserDatabaseNotiDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.UserDatabasePreferenceDTO

data class UserDatabaseDTO (
    @SerializedName("nickname")
    var nickname: String,

    @SerializedName("birthYear")
    var birthYear: Int? = null,

    @SerializedName("sex")
    var sex: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("hand")
    var hand: String? = null,

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,

    @SerializedName("join")
    var join: Any? = null,

    @SerializedName("exit")
    var exit: Any? = null,

    @SerializedName("terms")
    var terms: UserDatabaseTermsDTO? = null,

    @SerializedName("golfInfos")
    var golfInfos: UserDatabaseGolfInfosDTO? = null,

    @SerializedName("platform")
    val platform: String = "android",

    @SerializedName("timezone")
    val timezone: String? = null,

    @SerializedName("noti")
    val noti: UserDatabaseNotiDTO? = null,

    @SerializedName("preference")
    val preference: UserDatabasePreferenceDTO? = null,
) {
    /**
     * Gives a no-argument build: strings start empty, birthYear is 0 rather than null, and terms
     * and golfInfos get fresh default objects.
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
