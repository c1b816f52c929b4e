/*
 * Collects constants for auth handling: provider ids, an Apple custom-parameter key, a reauth
 * delay, and error-code strings that FirebaseConfig compares against exception error codes.
 */
package kr.co.jaltabex.zenlevik.data.firebase

object FirebaseAuthConfig {
    //Provider id
    const val AUTH_PROVIDE_FIREBASE = "firebase"
    const val AUTH_PROVIDE_APPLE = "apple.com"
    const val AUTH_PROVIDE_GOOGLE = "google.com"
    const val AUTH_PROVIDE_PASSWORD = "password"
    const val AUTH_APPLE_CUSTOM_PARAMS_LOCALE_TITLE = "locale"

    /**
     * Milliseconds, so 2000 is a two-second wait.
     */
    const val AUTH_REAUTH_DELAY_MILLS = 2000L

    /**
     * 에러코드
     */
    const val ERROR_USER_TOKEN_EXPIRED = "ERROR_USER_TOKEN_EXPIRED"
    const val ERROR_SESSION_EXPIRED = "ERROR_SESSION_EXPIRED"
    const val ERROR_USER_NOT_FOUND = "ERROR_USER_NOT_FOUND"
    const val ERROR_WRONG_PASSWORD = "ERROR_WRONG_PASSWORD"
    const val ERROR_WEB_CONTEXT_CANCELED = "ERROR_WEB_CONTEXT_CANCELED"
    const val ERROR_INVALID_VERIFICATION_CODE = "ERROR_INVALID_VERIFICATION_CODE"
}
