// Stand-in for firebase-auth: no sign-in service is rebuilt; e-mail accounts are kept on this machine and the stand-in holds the signed-in user.
package com.google.firebase.auth

import android.app.Activity
import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

class FirebaseAuth private constructor() {
    /** [passwordHash] is the SHA-256 of the password (e-mail accounts only). */
    private class Account(val user: FirebaseUser, var passwordHash: String?)

    private val accounts = HashMap<String, Account>()
    private val idTokenListeners = LinkedHashSet<IdTokenListener>()

    /** Accounts and the signed-in user outlive the process, as the SDK's do (none without an application). */
    private val store: SharedPreferences? = ActivityThread.currentApplication()?.getSharedPreferences("firebase-auth", Context.MODE_PRIVATE)

    var currentUser: FirebaseUser? = null
        private set
    var languageCode: String? = null

    /** No sign-in with a provider is ever left pending here. */
    val pendingAuthResult: Task<AuthResult>? get() = null

    fun interface IdTokenListener {
        fun onIdTokenChanged(auth: FirebaseAuth)
    }

    fun addIdTokenListener(listener: IdTokenListener) {
        synchronized(idTokenListeners) { idTokenListeners.add(listener) }
        listener.onIdTokenChanged(this)
    }

    fun removeIdTokenListener(listener: IdTokenListener) {
        synchronized(idTokenListeners) { idTokenListeners.remove(listener) }
    }

    init {
        val saved = store?.getString("accounts", null)?.let { JSONObject(it) }
        if (saved != null) {
            val list = saved.getJSONArray("accounts")
            for (i in 0 until list.length()) {
                val a = list.getJSONObject(i)
                val user = FirebaseUser(this, a.getString("uid"), a.getString("provider"), a.optString("email").ifEmpty { null },
                    a.optString("phone").ifEmpty { null })
                accounts[a.getString("key")] = Account(user, a.optString("password").ifEmpty { null })
            }
            currentUser = accounts.values.firstOrNull { it.user.uid == saved.optString("current") }?.user
        }
    }

    private fun save() {
        val list = JSONArray()
        for ((key, a) in accounts) list.put(JSONObject().put("key", key).put("uid", a.user.uid).put("provider", a.user.providerId)
            .put("email", a.user.email ?: "").put("phone", a.user.phoneNumber ?: "").put("password", a.passwordHash ?: ""))
        store?.edit()?.putString("accounts", JSONObject().put("accounts", list).put("current", currentUser?.uid ?: "").toString())?.apply()
    }

    private fun signIn(user: FirebaseUser?) {
        currentUser = user
        synchronized(accounts) { save() }
        // Listeners run here on the calling thread before signIn returns, whereas Firebase
        // delivers token changes on the main thread; the same holds for the first call made in
        // addIdTokenListener.
        synchronized(idTokenListeners) { idTokenListeners.toList() }.forEach { it.onIdTokenChanged(this) }
    }

    fun signOut() = signIn(null)

    /**
     * Unlike Firebase, no password is too short (its minimum is six characters), and an empty
     * address or password throws nothing. The key keeps the address's case, so two spellings that
     * differ only in case make two accounts, where Firebase would match them.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(accounts) {
        if (accounts.containsKey("password:$email"))
            return Tasks.forException(FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use."))
        val user = FirebaseUser(this, newUid(), "password", email, null)
        accounts["password:$email"] = Account(user, hash(password))
        signIn(user)
        Tasks.forResult(AuthResult(user))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(accounts) {
        val account = accounts["password:$email"]
            ?: return Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user with this e-mail."))
        if (account.passwordHash != hash(password))
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."))
        signIn(account.user)
        Tasks.forResult(AuthResult(account.user))
    }

    /** The account is the one the credential names, made on first use (the provider itself is not asked). */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = synchronized(accounts) {
        if (credential is EmailAuthCredential) return signInWithEmailAndPassword(credential.email, credential.password)
        if (credential is PhoneAuthCredential && !credential.verified)
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The verification code is invalid."))
        // A Google account is keyed by the whole ID token, not by its sub claim as in Firebase, so
        // any other token for the same person makes a new account.
        val key = "${credential.provider}:${credential.key}"
        val account = accounts.getOrPut(key) {
            Account(FirebaseUser(this, newUid(), credential.provider, tokenEmail(credential), (credential as? PhoneAuthCredential)?.phoneNumber), null)
        }
        signIn(account.user)
        Tasks.forResult(AuthResult(account.user))
    }

    /** The address a Google ID token names (its payload's email claim), which Firebase gives the account. */
    private fun tokenEmail(credential: AuthCredential): String? = if (credential.provider != "google.com") null else runCatching {
        JSONObject(String(Base64.decode(credential.key.split('.')[1], Base64.URL_SAFE))).optString("email").ifEmpty { null }
    }.getOrNull()

    fun startActivityForSignInWithProvider(activity: Activity, federatedAuthProvider: OAuthProvider): Task<AuthResult> =
        Tasks.forException(FirebaseAuthWebException("ERROR_WEB_INTERNAL_ERROR", "Sign-in with ${federatedAuthProvider.providerId} is not available here."))

    fun sendPasswordResetEmail(email: String): Task<Void> = synchronized(accounts) {
        if (accounts.containsKey("password:$email")) Tasks.forResult(null)
        else Tasks.forException(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user with this e-mail."))
    }

    internal fun checkPassword(user: FirebaseUser, password: String) =
        synchronized(accounts) { accounts.values.firstOrNull { it.user === user } }?.passwordHash == hash(password)

    internal fun setPassword(user: FirebaseUser, password: String) = synchronized(accounts) {
        accounts.values.firstOrNull { it.user === user }?.passwordHash = hash(password)
        save()
    }

    internal fun remove(user: FirebaseUser) = synchronized(accounts) {
        accounts.values.removeAll { it.user === user }
        if (currentUser === user) signIn(null) else save()
    }

    private fun hash(password: String) =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    companion object {
        private val INSTANCE = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = INSTANCE
    }
}

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    val uid: String,
    val providerId: String,
    val email: String?,
    val phoneNumber: String?,
) {
    /**
     * Stays false for every user, including Google ones that Firebase reports as verified.
     */
    var isEmailVerified: Boolean = false
        private set

    /** An unsigned token whose payload names the user and the sign-in provider, as the app reads it. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        // The token lacks the iat and exp claims that a Firebase ID token carries, and
        // forceRefresh changes nothing.
        val payload = JSONObject().put("sub", uid).put("user_id", uid).put("email", email)
            .put("firebase", JSONObject().put("sign_in_provider", providerId))
        fun part(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return Tasks.forResult(GetTokenResult("${part("{\"alg\":\"none\"}")}.${part(payload.toString())}."))
    }

    /**
     * Always succeeds; Firebase can refuse with a weak-password or recent-login error, as it can
     * for delete.
     */
    fun updatePassword(password: String): Task<Void> {
        auth.setPassword(this, password)
        return Tasks.forResult(null)
    }

    /**
     * Only an e-mail credential is checked; any other passes, even a phone credential that was
     * never verified.
     */
    fun reauthenticate(credential: AuthCredential): Task<Void> =
        if (credential is EmailAuthCredential && (credential.email != email || !auth.checkPassword(this, credential.password)))
            Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."))
        else Tasks.forResult(null)

    fun startActivityForReauthenticateWithProvider(activity: Activity, federatedAuthProvider: OAuthProvider): Task<AuthResult> =
        Tasks.forException(FirebaseAuthWebException("ERROR_WEB_INTERNAL_ERROR", "Sign-in with ${federatedAuthProvider.providerId} is not available here."))

    /** The account lives here, so there is nothing newer to fetch. */
    fun reload(): Task<Void> = Tasks.forResult(null)

    /** No mail is sent from this machine. */
    fun sendEmailVerification(): Task<Void> = Tasks.forResult(null)

    fun delete(): Task<Void> {
        auth.remove(this)
        return Tasks.forResult(null)
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)

class GetTokenResult internal constructor(val token: String?)

open class AuthCredential internal constructor(val provider: String, internal val key: String)

internal class EmailAuthCredential(val email: String, val password: String) : AuthCredential("password", email)

class PhoneAuthCredential internal constructor(internal val phoneNumber: String?, internal val verified: Boolean, key: String) :
    AuthCredential("phone", key)

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = EmailAuthCredential(email, password)
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com", idToken ?: accessToken ?: "")
}

class OAuthProvider private constructor(val providerId: String, val customParameters: Map<String, String>) {
    class Builder internal constructor(private val providerId: String) {
        private val parameters = LinkedHashMap<String, String>()
        fun addCustomParameter(paramKey: String, paramValue: String) = apply { parameters[paramKey] = paramValue }
        fun build() = OAuthProvider(providerId, parameters)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

class PhoneAuthOptions private constructor(internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks?) {
    class Builder internal constructor() {
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
        fun setPhoneNumber(phoneNumber: String) = this
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = this
        fun build() = PhoneAuthOptions(callbacks)
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder()
    }
}

object PhoneAuthProvider {
    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
        open fun onCodeAutoRetrievalTimeOut(verificationId: String) {}
    }

    class ForceResendingToken private constructor() {
        companion object {
            @JvmStatic
            fun zza() = ForceResendingToken()
        }
    }

    /** No SMS is sent from this machine, so verification always fails. */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        // With no callbacks set, nothing is reported; Firebase's build rejects options without
        // callbacks.
        options.callbacks?.onVerificationFailed(
            FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "Phone verification is not available here.")
        )
    }

    /** Never verified: no code was sent to check it against. */
    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(null, false, verificationId)
}

open class FirebaseAuthException(val errorCode: String, detailMessage: String) : FirebaseException(detailMessage)

class FirebaseAuthInvalidUserException(errorCode: String, detailMessage: String) : FirebaseAuthException(errorCode, detailMessage)

open class FirebaseAuthInvalidCredentialsException(errorCode: String, detailMessage: String) : FirebaseAuthException(errorCode, detailMessage)

class FirebaseAuthUserCollisionException(errorCode: String, detailMessage: String) : FirebaseAuthException(errorCode, detailMessage)

class FirebaseAuthWebException(errorCode: String, detailMessage: String) : FirebaseAuthException(errorCode, detailMessage)

class FirebaseAuthRecentLoginRequiredException(errorCode: String, detailMessage: String) : FirebaseAuthException(errorCode, detailMessage)
