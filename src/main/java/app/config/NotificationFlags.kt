package app.config

import app.firebase.UserInfoState

object NotificationFlags {
    /** Whether the signed-in user agreed to receive push messages (the marketing term). */
    val isPushAgreed: Boolean get() = UserInfoState.marketTerm
}
