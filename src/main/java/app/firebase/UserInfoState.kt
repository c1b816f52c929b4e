package app.firebase

import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoEntity
import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import app.level.LevelLabels
import ui.level.LevelHelper
import app.model.Gender

object UserInfoState {
    var uid: String = ""
    /** The uid under the name the ad and crash reporters read. */
    val userId: String get() = uid
    var birthYear: Int = -1
    var sex: String = ""
    /** The gender code (sex), under the name the user-info screen sets. */
    var gender: String
        get() = sex
        set(value) { sex = value }
    var nickName: String = ""
    var email: String = ""
    var handedId: GFEHandedId = GFEHandedId.NONE
    var avgStroke: String = ""
    var expYears: String = ""
    var avgDriverDist: Int = 0
    var avg7IronDist: Int = 0
    var distanceUnit: String = ""
    var marketTerm: Boolean = false
    var thirdPartyTerm: Boolean = false
    var notificationAlarm: Boolean = false

    // The marketing consent under the name the FCM check reads it by (it decides the marketing topic).
    val isFcmDataRegister: Boolean get() = marketTerm
    /** The user's stored profile, as the practice logger reads it. */
    val profile: UserInfoEntity get() = toEntity()

    /** The subscription state last read by CheckIsSubscribeUserUseCase; not read yet counts as unpaid. */
    var isSubscribed: Boolean = false

    fun reset() {
        uid = ""
        isSubscribed = false
        birthYear = -1
        sex = ""
        nickName = ""
        email = ""
        handedId = GFEHandedId.NONE
        avgStroke = ""
        expYears = ""
        avgDriverDist = 0
        avg7IronDist = 0
        distanceUnit = ""
        marketTerm = false
        thirdPartyTerm = false
        notificationAlarm = false
    }

    fun toEntity(): UserInfoEntity {
        return UserInfoEntity(
            uid = this.uid,
            sex = this.sex,
            birthYear = this.birthYear,
            nickName = this.nickName,
            email = this.email,
            hand = this.handedId.swigValue,

            avgStroke = this.avgStroke,
            expYears = this.expYears,
            avgDriverDist = this.avgDriverDist,
            avg7IronDist = this.avg7IronDist,
            distanceUnit = this.distanceUnit,
            marketTerm = this.marketTerm,
            thirdPartyTerm = this.thirdPartyTerm,
            notificationAlarm = this.notificationAlarm
        )
    }

    fun fromEntity(userInfoEntity: UserInfoEntity) = userInfoEntity.run{
        this@UserInfoState.uid = uid
        this@UserInfoState.sex = sex
        this@UserInfoState.birthYear = birthYear
        this@UserInfoState.nickName = nickName
        this@UserInfoState.email = email
        this@UserInfoState.handedId = GFEHandedId.fromSwigValue(hand)

        this@UserInfoState.avgStroke = avgStroke
        this@UserInfoState.expYears = expYears
        this@UserInfoState.avgDriverDist = avgDriverDist
        this@UserInfoState.avg7IronDist = avg7IronDist
        this@UserInfoState.distanceUnit = distanceUnit
        this@UserInfoState.marketTerm = marketTerm
        this@UserInfoState.thirdPartyTerm = thirdPartyTerm
        this@UserInfoState.notificationAlarm = notificationAlarm
    }

    fun fromDatabaseDto(dto: UserDatabaseDTO) {
        // Each term counts as accepted when its entry is merely present, whatever its value; a
        // null terms block turns all three off.
        val isMarket = dto.terms?.market != null
        val isThirdParty = dto.terms?.thirdParty != null
        val isNoti = dto.terms?.noti != null

        // Missing birth year falls back to -1, the same value reset() uses for "unknown".
        this.birthYear = dto.birthYear?.toInt() ?: -1
        this.sex = Gender.fromString(dto.sex).code
        this.nickName = dto.nickname
        this.email = dto.email ?: ""
        // Only the exact string "left" maps to left-handed; any other non-empty value, an empty
        // string or null all give right-handed, never NONE.
        this.handedId = dto.hand?.takeIf { it.isNotEmpty() }?.let {
            if(dto.hand == "left") GFEHandedId.LEFT_HANDED
            else GFEHandedId.RIGHT_HANDED
        } ?: GFEHandedId.RIGHT_HANDED

        // Golf infos
        this.avgStroke = dto.golfInfos?.avgStroke.let {LevelLabels.levelName(it ?: "")}
        this.expYears = dto.golfInfos?.expYears.let {LevelHelper.getLevelText(it ?: "")}
        // Missing distances become -1 here, whereas reset() uses 0, so the two "unset" states
        // differ.
        this.avgDriverDist = (dto.golfInfos?.avgDriverDist ?: -1).toInt()
        this.avg7IronDist = (dto.golfInfos?.avg7IronDist ?: -1).toInt()
        // A missing unit defaults to "meter", while reset() leaves it empty.
        this.distanceUnit = dto.golfInfos?.distanceUnit ?: "meter"

        // term
        this.marketTerm = isMarket
        this.thirdPartyTerm = isThirdParty
        this.notificationAlarm = isNoti
    }

    fun isGuest(): Boolean{
        // Only this fixed uid marks a guest; createGuestUser registers the same string with the
        // repository.
        return this.uid == "guest_uid"
    }

    /** No signed-in account to act for (the default or guest user), as the sign-out checks it. */
    fun isUnavailable() = isDefaultOrGuest()

    fun isDefaultOrGuest(): Boolean{
        return this.uid == "default_uid" || this.uid == "guest_uid"
    }

    /** A signed-in user whose last subscription check found an active subscription. */
    fun isPaidUser(): Boolean = isLoggedIn() && isSubscribed

    fun isLoggedIn(): Boolean{
        // An empty uid, as after reset(), counts as not logged in, as do the default and guest
        // uids.
        return !isDefaultOrGuest() && this.uid.isNotEmpty()
    }

}
