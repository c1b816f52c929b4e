package kr.co.jaltabex.zenlevik.data.firebase.config

/**
 * Firestore user document field keys. Renaming a value stops reads and writes from matching fields
 * already stored under the old key. Several entries here carry no description, so check their use
 * before changing them.
 */
object FirestoreUserConfig {
    /** 광고 수신 동의 필드 명 */
    const val FIELD_TERMS = "terms"

    /** 이용 약관 동의 필드 명 */
    const val FIELD_SERVICE = "service"

    /** 마케팅 동의 필드 명 */
    const val FIELD_MARKETING = "marketing"

    /** 혜택 동의 필드 명 */
    const val FIELD_NOTICE = "notice"

    /** 개인 정보 수집 및 처리 방침 약관 동의 필드 명 */
    const val FIELD_MARKET_TERM = "market"

    /** 제 3자 제공 약관 동의 필드 명 */
    const val FIELD_THIRD_PARTY_TERM = "thirdParty"

    /** 가입된 이매일 주소 필드 명 */
    const val FIELD_EMAIL = "email"

    /** 별명 필드 명 */
    const val FIELD_NICK_NAME = "nickname"

    /** 야간 푸시 필드 명 */
    const val FIELD_NIGHT_PUSH = "nightPush"

    /** 핸드폰 번호 필드 명 */
    const val FIELD_PHONE_NUMBER = "phoneNumber"

    /** 출생년도 필드 명 */
    const val FIELD_BIRTH_YEAR = "birthYear"

    /** 성별 필드 명 */
    const val FIELD_SEX = "sex"

    const val FIELD_HAND = "hand"

    const val FIELD_JOIN = "join"

    const val FIELD_COMMUNITY = "community"

    const val FIELD_ENABLE = "enable"

    const val FIELD_EXIT = "exit"

    /** 골프 정보 배열 정보 필드 명 */
    const val FIELD_GOLF_INFOS = "golfInfos"

    /** 평균 타수 필드 명 */
    const val FIELD_AVG_STROKE = "avgStroke"

    /** 평균 드라이버 비거리 필드 명 */
    const val FIELD_AVG_DRIVER_DIST = "avgDriverDist"

    /** 평균 7번 아이언 비거리 필드 명 */
    const val FIELD_AVG_IRON_DIST = "avg7IronDist"

    /** 경력년수 필드 명 */
    const val FIELD_EXP_YEARS = "expYears"

    /** 플랫폼 필드 명 */
    const val FIELD_PLATFORM = "platform"

    /** 선호도 필드 명 */
    const val FIELD_PREFERENCE = "preference"

    /** 거리 단위 필드 명 */
    const val FIELD_DISTANCE_UNIT = "distanceUnit"

    /** AICOACH 사용 가능 여부 필드 명 */
    const val FIELD_AICOACH = "aicoach"

    /** 타임존 필드 명 */
    const val FIELD_TIMEZONE = "timezone"

    /** Noti 사용 가능 여부 필드 명 */
    const val FIELD_NOTI = "noti"

    /** 모바일 value 필드 명 */
    const val FIELD_VALUE = "value"

}
