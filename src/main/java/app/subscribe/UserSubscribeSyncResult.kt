package app.subscribe

import subscription.UserSubscribeInfo

/**
 * subscribeInfo may be null while the call count is still reported.
 */
data class UserSubscribeSyncResult(
    val subscribeInfo: UserSubscribeInfo?,
    val totalApiCallCount: Int,
) {
    /** The server reports the user subscribed after the sync. */
    val isSuccess: Boolean get() = subscribeInfo?.isSubscribe == true
}
