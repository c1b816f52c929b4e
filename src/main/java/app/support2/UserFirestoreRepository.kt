/*
 * Reads and updates the signed-in user's Firestore document and sends account withdrawal to an
 * auth API. The injected providers for the current user and the user document are asked again on
 * every call, so each call acts for whoever is signed in at that moment. Reads and some writes
 * first check for a user and return a default when there is none. Most methods catch any
 * exception, report it to CrashReporter and return a fallback instead of throwing. Most updates
 * also wrap their helper in withTimeout, and an expired timeout lands in that same catch.
 */
package app.support2

import app.firebase.CrashReporter
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.UserDatabasePreferenceDTO
import kr.co.jaltabex.zenlevik.data.remote.api.AuthApi
import notification.ServiceNotificationSettings

class UserFirestoreRepository
@Inject constructor(
    val authApi: AuthApi,
) {

    // These providers are field-injected after construction, so they are lateinit and must be set
    // before any method runs.
    @Inject
    lateinit var fallbackUserProvider: dagger.internal.Provider<@JvmSuppressWildcards FirebaseUser?>

    @Inject
    lateinit var userDocumentReferenceProvider: dagger.internal.Provider<DocumentReference>

    @Inject
    lateinit var currentFirebaseUserProvider: dagger.internal.Provider<FirebaseUser?>

    @Inject
    lateinit var firestoreProvider: dagger.internal.Provider<FirebaseFirestore>

    suspend fun reloadUser() {
        try {
            // With no signed-in user there is nothing to reload, so the method returns quietly.
            val fu: FirebaseUser = currentFirebaseUserProvider.get()?: return
            // Only an unverified account is reloaded, so that a verification done elsewhere shows
            // up in isEmailVerified.
            if (!fu.isEmailVerified) {
                fu.reload().await()
            }
        } catch (e: Exception) {
            // The report is tagged with the enclosing method's name, looked up by reflection on an
            // anonymous object; the tag can be null.
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
        }
    }


    suspend fun saveUser(user: UserDatabaseDTO): Boolean {
        try {
            // Saving gets 60 seconds, longer than the 5 seconds the updates get. A timeout throws
            // a cancellation exception, which the catch turns into false.
            return withTimeout(60_000) { CreateNewUserDataToFireStoreLambda(this@UserFirestoreRepository, user).invokeSuspend() }
        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
            return false
        }
    }

    // Returns null when signed out; no Firestore access is made.
    fun currentUserId(): String? {
        val fu = currentFirebaseUserProvider.get()
        return fu?.uid
    }

    suspend fun loadUser(): UserDatabaseDTO? {
        return try {
            val fu = currentFirebaseUserProvider.get()
            // A signed-out caller gets null, the same result as a missing or unreadable document.
            if (fu == null) return null
            val ref = userDocumentReferenceProvider.get()
            val snap = ref.get().await()
            // toObject yields null when the document does not exist.
            snap.toObject(UserDatabaseDTO::class.java)

        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
            null
        }
    }

    suspend fun getJoinTimestamp(): com.google.firebase.Timestamp {
        return try {
            val fu = currentFirebaseUserProvider.get()
            // With no user, the current time stands in for the join time.
            fu?: return com.google.firebase.Timestamp.now()
            val ref = userDocumentReferenceProvider.get()
            val snap = ref.get().await()
            // A missing or non-Timestamp "join" field also falls back to now, so callers cannot
            // tell a stored time from the fallback.
            snap.get("join") as? com.google.firebase.Timestamp
                ?: com.google.firebase.Timestamp.now()
        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
            com.google.firebase.Timestamp.now()
        }
    }

    suspend fun updateScore(old: Int?, new: Int?, userPhone: String?): Boolean {
        return try {
            // If the score helper runs past 5 seconds, this returns false instead of hanging.
            withTimeout(5000) { updateDistanceAction(this@UserFirestoreRepository, old, new, userPhone) }
        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
            false
        }
    }

    suspend fun updateTimestamp(success: Boolean): Boolean {
        return try {
            // On success the field gets the server-timestamp sentinel, which Firestore resolves on
            // the server. On failure it gets null.
            val ts = if (success) FieldValue.serverTimestamp() else null
            withTimeout(5000) { updateMarketTermAction(this@UserFirestoreRepository, ts) }
        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
            false
        }
    }

    suspend fun updateNotificationSettings(settings: ServiceNotificationSettings): Boolean {
        return try {
            withTimeout(5000) { UpdateNotiServiceTransaction(this@UserFirestoreRepository, settings)() }
        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
            false
        }
    }

    suspend fun updatePreference(pref: UserDatabasePreferenceDTO): Boolean {
        return try {
            // The helper's result is cast to Boolean; a non-Boolean result throws, and the catch
            // turns that into false.
            withTimeout(5000) { UpdatePreferenceTransaction(this@UserFirestoreRepository, pref)() as Boolean }
        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
            false
        }
    }

    /**
     * Generic field updater.
     * Returns false on failure.
     */
    suspend fun updateField(field: String, value: Any?): Boolean {
        return try {
            // The timeout block's own coroutine scope is passed to the helper.
            withTimeout(5000) { UpdateUserInfoSuspendLambda(this@UserFirestoreRepository, field, value)(this) }
        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
            false
        }
    }

    /**
     * Update multiple fields at once.
     */
    /** The average distances and their unit, in the golf info the other profile fields sit in. */
    suspend fun updateDistances(avg7IronDist: Int?, avgDriverDist: Int?, distanceUnit: String): Boolean = updateFields(
        mapOf("golfInfos.avg7IronDist" to avg7IronDist, "golfInfos.avgDriverDist" to avgDriverDist, "golfInfos.distanceUnit" to distanceUnit)
    )

    /** The marketing consent: its time (now, on the server) in the terms and the marketing notice, or none when withdrawn. */
    suspend fun updateMarketingAgreement(agreed: Boolean): Boolean {
        // Both fields below get the same value: a server timestamp when the user agrees, null when
        // consent is withdrawn.
        val date = if (agreed) com.google.firebase.firestore.FieldValue.serverTimestamp() else null
        return updateFields(mapOf("terms.market" to date, "noti.marketing.enable" to date))
    }

    suspend fun updateFields(updates: Map<String, Any?>): Boolean {
        return try {
            // All entries are handed to one helper call, so the whole map shares one 5 second
            // bound.
            withTimeout(5000) { UpdateUserInfosSuspendLambda(this@UserFirestoreRepository, updates)(this) }
        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
            false
        }
    }

    suspend fun updateLanguage(isKor: Boolean) {
        val user = currentFirebaseUserProvider.get()
        // A signed-out call does nothing. Failures are only logged, so the caller gets no signal
        // either way.
        if (user == null) return else try {
            val lan = (if ( isKor ) "kor" else "eng" )
            // A single-field update only succeeds when the user document already exists.
            userDocumentReferenceProvider.get().update("language",lan).await()
        } catch ( e : Exception ) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
        }
    }

    suspend fun updatePlatform() {
        val user = currentFirebaseUserProvider.get()
        if (user == null) return else try {
            userDocumentReferenceProvider.get()
                .update(mapOf("platform" to "android")).await()

        } catch ( e : Exception ) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
        }
    }

    /** Withdraws the signed-in account on the server (POST /auth/withdraw): Success when the API answers 2xx, Fail with its status otherwise. */
    suspend fun signOut(): DataResult<Unit> {
        // Unlike the other methods there is no catch here, so a network exception reaches the
        // caller.
        val response = authApi.executeSignOut()
        // A failed response keeps its HTTP status code and message in Fail.
        return if (response.isSuccessful) DataResult.Success(Unit) else DataResult.Fail(response.code(), response.message())
    }
}
