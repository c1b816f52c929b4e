/*
 * Decides whether the current user holds an active subscription, using the locally stored
 * subscription record, and caches the answer in UserInfoState.isSubscribed. The public entry point
 * wraps readSubscription. readSubscription reloads the user first, then returns false for a
 * default or guest user, a missing record, an expired record or any exception.
 */
package app.user.subscribe

import app.delegate.UserSubscribeRepository
import app.firebase.UserInfoState
import app.firebase.UserInformationManager
import app.time.DateFormatter
import java.util.TimeZone

class CheckIsSubscribeUserUseCase(
    private val repository: UserSubscribeRepository
) {
    /**
     * Every call overwrites the cached flag, including with false when the read fails.
     */
    suspend fun isSubscribeUser(): Boolean = readSubscription().also { UserInfoState.isSubscribed = it }

    private suspend fun readSubscription(): Boolean {
        UserInformationManager.loadUserFromDatabase()

        if (UserInfoState.isDefaultOrGuest()) {
            return false
        }

        return try {
            val localUserInfo = repository.loadUserSubscriptionInfo(UserInfoState.uid)
            if (localUserInfo == null) {
                return false
            }
            // The current time, shifted back by the default time zone's raw offset, is compared with the stored expiry time.
            if (System.currentTimeMillis() - TimeZone.getDefault().rawOffset > DateFormatter.parseServerTime(localUserInfo.expiryTime)) {
                return false
            }
            localUserInfo.isSubscribe
        } catch (e: Exception) {
            false
        }
    }
}
