/*
 * Wraps the FirebaseAuth singleton for email, phone, Google and Apple sign-in, sign-up,
 * reauthentication and password flows, and turns each result into a FirebaseAuthResultStatus or a
 * Boolean. Each call reads the auth instance through fireBaseAuthInstance, which first sets the
 * language code to the system language. The ID token listener and the explicit init and refresh
 * calls all write one cached currentUserToken, which getSignInProvideIdByAuthToken decodes to find
 * the sign-in provider. Most failures go through changeExceptionToFirebaseAuthResultStatus, which
 * logs them and sends any exception it cannot classify to Crashlytics.
 */
package kr.co.jaltabex.zenlevik.data.firebase.auth

import android.app.Activity
import android.content.res.Resources
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWebException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.Base64
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseMessagingAccessor
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseProvideId
import kr.co.jaltabex.zenlevik.data.firebase.getFirebaseAuthResultStatus
import org.json.JSONObject
import app.support2.CommonUtils

object FirebaseAuthManager {

    /**
     * Keys for reading the ID token: the token is split on dots, piece 1 is the base64url JSON
     * payload, and the provider is read from its firebase.sign_in_provider field.
     */
    private const val ARRAY_NAME_FIREBASE = "firebase"
    private const val PROVIDER_NAME_FIREBASE_SIGN_IN = "sign_in_provider"
    private const val TOKEN_DELIMITERS = "."
    private const val PAYLOAD_INDEX = 1
    private const val UTF_8_CHARSET_NAME = "UTF-8"

    /**
     *  전화번호 인증에 사용할 변수
     *
     */
    internal val fireBaseAuthInstance: FirebaseAuth
        get() = FirebaseAuth.getInstance().apply {
            // Set again on every access, so texts and emails that Firebase sends use the system
            // language at the time of the call.
            this.languageCode = currentOsLanguage
        }

    suspend fun changePassword(
        newPassword: String
    ) {
        // With no signed-in user, the safe call skips the update and returns quietly. Update
        // failures are not caught and reach the caller.
        currentUser?.updatePassword(newPassword)?.await()
    }


    val currentUser: FirebaseUser?
        get() = fireBaseAuthInstance.currentUser

    /**
     * The JVM name is changed because the currentUser property already produces a getCurrentUser
     * getter, and the two signatures would otherwise clash.
     */
    @JvmName("currentUserOf")
    fun getCurrentUser(): FirebaseUser? = currentUser

    /** The signed-in user, under the name the password screens read. */
    val user: FirebaseUser?
        get() = currentUser

    /**
     * Only signs out. The cached token changes only through the listener, if it is registered, or
     * through removeCurrentUserToken.
     */
    fun firebaseAuthLogout() = fireBaseAuthInstance.signOut()


    /**
     * Built once, on first use, so its locale parameter keeps the system language of that moment,
     * unlike fireBaseAuthInstance, which reads it on each access.
     */
    private val appleProvider by lazy {
        OAuthProvider.newBuilder(FirebaseProvideId.APPLE.provideId).apply {
            addCustomParameter("locale", currentOsLanguage)
        }.build()
    }

    /**
     * Language code of the first system locale, for example "ko". It reads the device
     * configuration, not an app-level locale override.
     */
    internal val currentOsLanguage: String
        get() = Resources.getSystem().configuration.locales[0].language

    /**
     * Awaits any sign-in flow that is still pending from an earlier provider attempt and reports
     * whether it produced a user.
     */
    private suspend fun hasSignUpPending() = fireBaseAuthInstance.pendingAuthResult?.await()?.user != null

    /**
     * IdToken이 변경 되었을 때 호출 되어 [currentUserToken] 변경
     */
    private var firebaseIdTokenListener: FirebaseAuth.IdTokenListener = FirebaseAuth.IdTokenListener { firebaseAuth ->
        CoroutineScope(Dispatchers.IO).launch {
            // getIdToken(false) reuses the current token unless it has expired. It runs on IO in a
            // new scope that nothing cancels, so the token is assigned only after the listener returns.
            currentUserToken = firebaseAuth.currentUser?.getIdToken(false)?.await()?.token
        }
    }

    /**
     * Registers the listener only while no token is cached; once a token is set, later calls do
     * nothing.
     */
    fun initCurrentUserTokenListener() {
        if (currentUserToken == null) {
            FirebaseAuth.getInstance().addIdTokenListener(firebaseIdTokenListener)
        }
    }

    /**
     * Both unregisters the listener and clears the cache, so no later token change refills
     * currentUserToken until the listener is added again.
     */
    fun removeCurrentUserToken() {
        FirebaseAuth.getInstance().removeIdTokenListener(firebaseIdTokenListener)
        currentUserToken = null
    }

    /**
     * Shared by the listener, initCurrentUserToken, refreshCurrentUserToken and the payload
     * decoder. It can be set only inside this object.
     */
    var currentUserToken: String? = null
        private set

    suspend fun initCurrentUserToken() {
        // getIdToken(true) forces a fresh token from the server. With no signed-in user the result
        // is null, which clears the cache.
        currentUserToken = currentUser?.getIdToken(true)?.await()?.token
    }

    suspend fun refreshCurrentUserToken() {
        // Fetches only when the cache is null or empty. A cached token is kept even if it has
        // expired.
        if ( currentUserToken.isNullOrEmpty() ) initCurrentUserToken()
        else return
    }

    /**
     * Token에 담긴 Firebase에서 접근한 로그인 채널 확인하는 함수
     * @return 로그인 채널
     */
    fun getSignInProvideIdByAuthToken(): FirebaseProvideId? =
        try {
            // For a token "h.p.s", the split gives three pieces and only "p" is decoded. A token
            // with no dot makes it[1] throw, and the catch turns that into null. Bad base64 or
            // missing JSON keys end the same way.
            currentUserToken?.split(TOKEN_DELIMITERS)?.let {
                JSONObject(
                    String(
                        Base64.getUrlDecoder().decode(
                            it[PAYLOAD_INDEX].toByteArray(charset = charset(UTF_8_CHARSET_NAME))
                        ),
                        charset(UTF_8_CHARSET_NAME)
                    )
                ).getJSONObject(ARRAY_NAME_FIREBASE)
                    .getString(PROVIDER_NAME_FIREBASE_SIGN_IN).let {
                        FirebaseProvideId.getFirebaseProviderIdBy(it)
                    }
            }
        } catch (ignore: Exception) {
            // Every parse failure gives null, the same result as having no cached token.
            null
        }


    /**
     * 해당 user가 존재하는지를 판별
     *
     * @return 유저가 존재하는지 불린값으로 리턴
     */
    fun isCurrUserExists(): Boolean = fireBaseAuthInstance.currentUser != null

    /**
     * Only the ID token is used; the access token is passed as null.
     */
    fun getCredentialByGoogle(idToken: String): AuthCredential = GoogleAuthProvider.getCredential(idToken, null)

    fun getCredentialByNumber(id: String, code: String): PhoneAuthCredential = PhoneAuthProvider.getCredential(id, code)

    /**
     * The !! throws NullPointerException when no user is signed in or the user has no email, for
     * example an account created by phone number.
     */
    fun getCredentialByPassword(password: String): AuthCredential = currentUser?.email!!.let {
        EmailAuthProvider.getCredential(it, password)
    }

    /**
     * SUCCESS only when the result carries a user. Exceptions are mapped with the email as the
     * logged value.
     */
    suspend fun loginUser(emailId: String, pwd: String): FirebaseAuthResultStatus {
        return try {
            fireBaseAuthInstance.signInWithEmailAndPassword(emailId, pwd).await().user?.let {
                FirebaseAuthResultStatus.SUCCESS
            } ?: FirebaseAuthResultStatus.FAIL
        } catch (e: Exception) {
            changeExceptionToFirebaseAuthResultStatus(e, emailId, "email in Login")
        }
    }

    suspend fun signUpWithEmailAndGetResultStatus(
        email: String,
        password: String
    ): FirebaseAuthResultStatus {

        return try {
            // 60_000 ms is one minute. When it runs out, withTimeout throws
            // TimeoutCancellationException, a CancellationException, so the mapper returns CANCEL.
            val minute = 60_000L

            withContext(Dispatchers.IO) {
                withTimeout(minute) {
                    fireBaseAuthInstance.createUserWithEmailAndPassword(email, password).await().user?.let {
                        FirebaseAuthResultStatus.SUCCESS
                    } ?: FirebaseAuthResultStatus.FAIL
                }
            }
        } catch (e: Exception) {
            changeExceptionToFirebaseAuthResultStatus(e, email, "email in Login")
        }

    }

    fun verifyPhoneNumber(
        phoneNumber: String,
        activity: Activity,
        callback: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
        token: PhoneAuthProvider.ForceResendingToken?
    ) {

        // The 120-second timeout bounds automatic code retrieval, and the activity ties the
        // callbacks to its lifecycle. A non-null token, taken from an earlier code-sent callback,
        // makes Firebase resend the code.
        val options = PhoneAuthOptions.newBuilder(fireBaseAuthInstance)
            .setPhoneNumber(phoneNumber)       // Phone number to verify
            .setTimeout(120L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(activity)                 // Activity (for callback binding)
            .setCallbacks(callback)// OnVerificationStateChangedCallbacks
            .apply {
                token?.let { this.setForceResendingToken(it) }
            }
            .build()

        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Returns only a Boolean, so the mapped status is dropped after logging and callers cannot
     * tell failure kinds apart.
     */
    suspend fun signUpWithPhoneNumber(credential: PhoneAuthCredential): Boolean {
        return try {
            fireBaseAuthInstance.signInWithCredential(credential).await().user?.let {
                true
            } ?: false
        } catch (e: Exception) {
            changeExceptionToFirebaseAuthResultStatus(e, "phone in SignUp")
            false
        }
    }


    suspend fun signUpWithApple(activity: Activity): FirebaseAuthResultStatus {
        return try {
            // If a pending flow already signed a user in, NONE is returned and no new Apple flow
            // starts.
            if (hasSignUpPending()) return FirebaseAuthResultStatus.NONE

            var firebaseAuthResultStatus: FirebaseAuthResultStatus

            firebaseAuthResultStatus =
                fireBaseAuthInstance.startActivityForSignInWithProvider(activity, appleProvider)
                    .await().user?.let {
                        FirebaseAuthResultStatus.SUCCESS
                    } ?: FirebaseAuthResultStatus.FAIL

            firebaseAuthResultStatus
        } catch (e: Exception) {
            changeExceptionToFirebaseAuthResultStatus(e, "signUpWithApple")
        }
    }

    suspend fun signUpWithGoogle(
        idToken: String
    ): FirebaseAuthResultStatus {
        return try {
            getCredentialByGoogle(idToken).let { credential ->
                fireBaseAuthInstance.signInWithCredential(credential).await().user?.let {
                    FirebaseAuthResultStatus.SUCCESS
                } ?: FirebaseAuthResultStatus.FAIL
            }
        } catch (e: Exception) {
            // Any Google sign-in failure, including cancellation, first unsubscribes from the
            // "marketing" topic and then maps the error.
            FirebaseMessagingAccessor.unsubscribeTopic("marketing")
            changeExceptionToFirebaseAuthResultStatus(e, "signUpWithGoogle")
        }
    }

    suspend fun sendChangePasswordEmail(
        userEmail: String
    ): FirebaseAuthResultStatus {

        return try {
            // An empty address returns ERROR_USER_NOT_FOUND without calling Firebase. The return
            // leaves the function directly.
            if (userEmail.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    fireBaseAuthInstance.sendPasswordResetEmail(userEmail).await()
                    FirebaseAuthResultStatus.SUCCESS
                }
            } else {
                return FirebaseAuthResultStatus.ERROR_USER_NOT_FOUND
            }
        } catch (e: Exception) {
            changeExceptionToFirebaseAuthResultStatus(e, "sendChangePasswordEmail")
        }
    }

    /**
     * 사용자 다시 재인증(애플 계정으로)
     *
     */
    suspend fun reAuthenticationWithProvider(activity: Activity): FirebaseAuthResultStatus =
        try {
            // Reauthenticates through the Apple provider screen. With no user the result is
            // ERROR_INVALID_USER. Errors go through the getFirebaseAuthResultStatus extension
            // rather than the logging mapper below.
            currentUser?.let {
                it.startActivityForReauthenticateWithProvider(activity, appleProvider).await()
                FirebaseAuthResultStatus.SUCCESS
            } ?: FirebaseAuthResultStatus.ERROR_INVALID_USER
        } catch (e: Exception) {
            e.getFirebaseAuthResultStatus()
        }

    /**
     * 사용자 다시 재인증(구글, 이메일, 전화번호 등으로)
     *
     * @param credential 사용자의 자격 증명 정보(구글, 전화번호)
     */
    suspend fun reAuthenticationWithCredential(credential: AuthCredential): FirebaseAuthResultStatus =
            try {
                // Same shape as the Apple version, but with a credential from the getCredentialBy
                // functions.
                currentUser?.let {
                    it.reauthenticate(credential).await()
                    FirebaseAuthResultStatus.SUCCESS
                } ?: FirebaseAuthResultStatus.ERROR_INVALID_USER
            } catch (e: Exception) {
                e.getFirebaseAuthResultStatus()
            }

    /**
     * value defaults to empty, so callers that only have a context string pass it as tag.
     */
    private fun changeExceptionToFirebaseAuthResultStatus(
            exception: Exception, tag: String, value: String = ""
    ): FirebaseAuthResultStatus {

        CommonUtils.logErrorMessage("TAG_FB", "tag: $tag, value: $value, message : ${exception.message}")

        // The checks run from top to bottom and the first match wins. Network and web errors map
        // to ERROR_UNKNOWN without a report, so only exceptions matching no branch reach
        // Crashlytics.
        return if (exception is CancellationException) FirebaseAuthResultStatus.CANCEL
                else if (exception is FirebaseAuthUserCollisionException) FirebaseAuthResultStatus.ERROR_ALREADY_EXIST_USER
                else if (exception is FirebaseAuthInvalidUserException) FirebaseAuthResultStatus.ERROR_USER_NOT_FOUND
                else if (exception is FirebaseAuthInvalidCredentialsException) FirebaseAuthResultStatus.ERROR_WRONG_PASSWORD
                else if (exception is FirebaseTooManyRequestsException) FirebaseAuthResultStatus.ERROR_TOO_MANY_REQUEST
                else if (exception is FirebaseNetworkException || exception is FirebaseAuthWebException) FirebaseAuthResultStatus.ERROR_UNKNOWN
                else {
                    FirebaseCrashlyticsAccessor.reportWithException(exception, mapOf("reason" to "tag: $tag, value: $value"))

                    FirebaseAuthResultStatus.ERROR_UNKNOWN
                }

    }
}
