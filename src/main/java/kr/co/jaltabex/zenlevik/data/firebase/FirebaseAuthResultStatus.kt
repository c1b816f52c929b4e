/*
 * Lists the outcomes an auth call can be mapped to; isSuccess is true only for SUCCESS, so NONE,
 * CANCEL, FAIL, offline and every error read as false.
 */
package kr.co.jaltabex.zenlevik.data.firebase

enum class FirebaseAuthResultStatus{
    NONE,
    SUCCESS,
    CANCEL,
    FAIL,

    IS_OFFLINE,

    ERROR_LOGIN_REQUIRE,
    ERROR_INVALID_USER,
    ERROR_SESSION_EXPIRED,
    ERROR_USER_NOT_FOUND,
    ERROR_TOO_MANY_REQUEST,
    ERROR_WEB_CANCEL,
    ERROR_INVALID_VERIFICATION_CODE,
    ERROR_WRONG_PASSWORD,
    ERROR_ALREADY_EXIST_USER,
    ERROR_UNKNOWN;

    val isSuccess: Boolean
        get() = this == SUCCESS
}
