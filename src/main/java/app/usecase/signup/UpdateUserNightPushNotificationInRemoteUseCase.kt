package app.usecase.signup

import app.firebase.CrashReporter
import app.support2.CommonUtils
import app.support2.TaskCompletionListener
import app.support2.UserFirestoreRepository
import com.google.firebase.appcheck.internal.CrashReportHelpers
import com.google.firebase.firestore.FieldValue
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

class UpdateUserNightPushNotificationInRemoteUseCase constructor(private val repository:UserFirestoreRepository) {
    /** The user's server record, for the profile field updates. */
    val userInfoRepository: UserFirestoreRepository get() = repository

    /**
     * if sending the verification email was successful, it will return true otherwise false
     * @return Boolean
     */
    suspend fun sendVerificationEmail():Boolean {
        // The continuation is resumed by TaskCompletionListener when the email task finishes, or
        // by the catch block below on an exception.
        return suspendCancellableCoroutine { continuation ->
            try {
                // When there is no current user, the task is never started and the continuation
                // is resumed with false.
                repository.currentFirebaseUserProvider.get()?.let { user ->
                    user.sendEmailVerification().addOnCompleteListener (TaskCompletionListener(continuation))
                } ?: continuation.resume(false)
            }catch (e: Exception) {
                CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
                continuation.resume(false)
            }
        }
    }

    suspend fun updateNightPushNotification(isEnabled: Boolean) {
        try {
            // Enabling stores the server's write time as the field value; disabling stores null.
            val server:Any? = if(isEnabled)FieldValue.serverTimestamp() else null
            repository.updateField("noti.nightPush.enable",server)
        }catch (e: Exception) {
            CommonUtils.logErrorMessage("TAG_FB", "exception in UpdateUserNightPushNotificationInRemoteUseCase : $e")
            // Failures are only logged and reported, so callers cannot tell whether the field was
            // written.
            CrashReportHelpers.reportNonFatal("when", "UpdateUserNightPushNotificationInRemoteUseCase", FirebaseCrashlyticsAccessor, e)
        }
    }
}
