/*
 * Turns exceptions from auth calls into FirebaseAuthResultStatus values. It offers an extension on
 * Exception, a plain function and a Throwable property, and all three route to the same mapping.
 * It also holds a Firestore timeout and a log tag.
 */
package kr.co.jaltabex.zenlevik.data.firebase

import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWebException

import java.util.concurrent.CancellationException

/**
 * Five seconds, in milliseconds.
 */
const val FIRE_STORE_TIME_OUT_MILLI_SEC = 5000L
const val TAG_FB = "TAG_FB"

fun Exception.getFirebaseAuthResultStatus() : FirebaseAuthResultStatus {
    // Branches are tried top to bottom, so a cancellation is reported as CANCEL before any
    // auth-specific type is checked; unmatched types fall to ERROR_UNKNOWN.
    return when(this) {
        is CancellationException -> FirebaseAuthResultStatus.CANCEL
        is FirebaseTooManyRequestsException -> FirebaseAuthResultStatus.ERROR_TOO_MANY_REQUEST
        is FirebaseAuthRecentLoginRequiredException -> FirebaseAuthResultStatus.ERROR_LOGIN_REQUIRE
        is FirebaseAuthInvalidUserException -> {
            // Only the user-not-found code is singled out; any other code on this exception
            // becomes ERROR_INVALID_USER.
            if (this.errorCode == FirebaseAuthConfig.ERROR_USER_NOT_FOUND) {
                FirebaseAuthResultStatus.ERROR_USER_NOT_FOUND
            } else {
                FirebaseAuthResultStatus.ERROR_INVALID_USER
            }
        }
        is FirebaseAuthUserCollisionException -> FirebaseAuthResultStatus.ERROR_ALREADY_EXIST_USER
        is FirebaseAuthWebException -> {
            if (this.errorCode == FirebaseAuthConfig.ERROR_WEB_CONTEXT_CANCELED) {
                FirebaseAuthResultStatus.ERROR_WEB_CANCEL
            } else {
                FirebaseAuthResultStatus.ERROR_UNKNOWN
            }
        }
        is FirebaseAuthInvalidCredentialsException -> {
            when (this.errorCode) {
                FirebaseAuthConfig.ERROR_WRONG_PASSWORD -> FirebaseAuthResultStatus.ERROR_WRONG_PASSWORD
                FirebaseAuthConfig.ERROR_INVALID_VERIFICATION_CODE -> FirebaseAuthResultStatus.ERROR_INVALID_VERIFICATION_CODE
                // Both the token-expired and session-expired codes collapse into
                // ERROR_SESSION_EXPIRED, and unlisted credential codes become ERROR_INVALID_USER.
                FirebaseAuthConfig.ERROR_USER_TOKEN_EXPIRED,
                FirebaseAuthConfig.ERROR_SESSION_EXPIRED -> FirebaseAuthResultStatus.ERROR_SESSION_EXPIRED
                else -> FirebaseAuthResultStatus.ERROR_INVALID_USER
            }
        }
        else -> FirebaseAuthResultStatus.ERROR_UNKNOWN
    }
}

/** The same mapping, in the call forms the password screens use. */
@JvmName("firebaseAuthResultStatusOf")
fun getFirebaseAuthResultStatus(e: Exception): FirebaseAuthResultStatus = e.getFirebaseAuthResultStatus()

/**
 * A Throwable that is not an Exception, such as an Error, skips the mapping and yields FAIL.
 */
val Throwable.firebaseAuthResultStatus: FirebaseAuthResultStatus
    get() = (this as? Exception)?.getFirebaseAuthResultStatus() ?: FirebaseAuthResultStatus.FAIL
