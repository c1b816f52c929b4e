/*
 * Writes the user's community notification flag to the remote store. Enabling stores a server
 * timestamp in "noti.community.enable", and disabling stores null. Exceptions are logged and
 * reported to the crash reporter but never rethrown, so callers get no failure signal.
 */
package auth

import com.google.firebase.firestore.FieldValue
import app.support2.UserFirestoreRepository
import app.support2.CommonUtils.Companion.logErrorMessage
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

/**
 * remote - 사용자의 커뮤니티 알림을 업데이트
 */
class UpdateUserCommunityNotificationInRemoteUseCase(
    private val remoteRepository: UserFirestoreRepository
) {
    suspend fun updateCommunityNotification(isEnabled: Boolean) {
        try {
            val updateValue = if (isEnabled) FieldValue.serverTimestamp() else null
            remoteRepository.updateField("noti.community.enable", updateValue)

        } catch (e : Exception) {
            logErrorMessage("TAG_FB", "exception in UpdateUserCommunityNotificationInRemoteUseCase : $e")
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("when" to "UpdateUserCommunityNotificationInRemoteUseCase"))
        }
    }
}
