package app.subscribe

import subscription.UserSubscribeInfo

/**
 * subscribeInfo may be null while the call count is still reported.
 */
data class UserSubscribeSyncResult(
    val subscribeInfo: UserSubscribeInfo?,
    val totalApiCallCount: Int,
)
