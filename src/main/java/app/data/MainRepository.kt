package app.data

import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource

/** The main screen's reads of the stored subscription and the user's dialog flags. */
class MainRepository(
    private val userLocalDataSource: UserLocalDataSource,
    private val userSubscribeLocalDataSource: UserSubscribeLocalDataSource,
) {
    /** The stored subscription state of the user; null when none is stored. */
    suspend fun checkUserSubscribed(userId: String): Boolean? =
        userSubscribeLocalDataSource.loadUserSubscriptionInfo(userId)?.isSubscribe

    /**
     * The user's "subscribe prompt seen" flag, which the main screen uses to pick its first
     * dialog: true (seen, or no flag stored) shows the main pop-up, false the expired-subscription
     * dialog that sets the flag again.
     */
    suspend fun isExpiredDialogNeeded(uid: String): Boolean =
        userLocalDataSource.loadUserFlagHasSeenSubscribePromptDialog(uid) ?: true
}
