/*
 * Reads and writes the signed-in user's FCM token field in a Firestore user document. The
 * collection name comes from a localized string resource, and the document id is the current auth
 * user's uid. Reading fetches that document and takes its "fcmToken" field. Updating writes the
 * token together with a server timestamp, but is skipped unless forced when UserInfoState holds no
 * real uid. Exceptions are reported to CrashReporter instead of being thrown.
 */
package kr.co.jaltabex.zenlevik.data.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import app.firebase.CrashReporter
import app.firebase.FirebaseMessageManager
import app.firebase.UserInfoState
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.support2.CommonUtils

object FirestoreAccessor {
    private fun getFireStoreInstance(): FirebaseFirestore = FirebaseFirestore.getInstance()
    private fun getUserCollectionRef(): CollectionReference {
        return getFireStoreInstance().collection(
            ZenleVikApp.AppHelper.getLocalizedString(R.string.firestore_collection, null)
        )
    }

    private fun getCurrentUserUID(): String {
        // With no signed-in user, the null uid becomes the string "null", so callers check
        // currentUser first.
        return FirebaseAuthManager.currentUser?.uid.toString()
    }

    private fun getCurrentUserRef(): DocumentReference {
        return getUserCollectionRef().document(getCurrentUserUID())
    }

    private fun getDocumentReference(docPath: String): DocumentReference {
        return getFireStoreInstance().document(docPath)
    }

    suspend fun readUserFcmTokenFromFireStore(): String? {
        try {
            FirebaseAuthManager.currentUser?.let { user ->
                user.uid?.let {
                    val userDocSnapshot =
                        getDocumentReference(getCurrentUserRef().path).get().await()
                    // The value is null if the field is missing or is not a String.
                    val fcmToken = userDocSnapshot["fcmToken"] as? String
                    CommonUtils.logMessage(
                        "TAG_FB",
                        "read User Fcm Token From FireStore : $fcmToken"
                    )
                    return fcmToken
                }
            }
        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
        }
        // Returns null when there is no user or uid, or when the read threw.
        return null
    }

    suspend fun updateUserFcmToken(fcmToken: String?, isForce: Boolean) {
        // 로그인한 상태에서만...
        if (!isForce) {
            // Unless forced, an empty, "default_uid" or "guest_uid" value means nobody is logged
            // in, so nothing is written.
            if (UserInfoState.uid.isEmpty() || UserInfoState.uid == "default_uid" || UserInfoState.uid == "guest_uid") {
                return
            }
        }
        try{
            FirebaseAuthManager.currentUser?.let {
                // Firestore update fails on a missing document, and that failure is caught below.
                getUserCollectionRef().document(getCurrentUserUID())
                    .update(
                        mapOf(
                            "fcmToken" to fcmToken,
                            "fcmTokenUpdated" to FieldValue.serverTimestamp()
                        )
                    )
                    .await()
                // The log shows FirebaseMessageManager's token, not the fcmToken argument.
                CommonUtils.logMessage(
                    "TAG_DEBUG",
                    "FcmToken Update Done, token : ${FirebaseMessageManager.fcmToken} "
                )
            }
        } catch (e: Exception) {
            CrashReporter.logException(object {}.javaClass.enclosingMethod?.name, e)
        }
    }
}
