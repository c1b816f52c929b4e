/*
 * Holds one night-push flag as a Serializable value. Its equality, hash and string form depend
 * only on that flag, so two instances with the same flag compare equal and hash alike.
 */
package app.settings

import java.io.Serializable

class NightPushNotificationSettings(
    val isNightPushEnabled: Boolean
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NightPushNotificationSettings) return false
        return isNightPushEnabled == other.isNightPushEnabled
    }

    override fun hashCode(): Int {
        return isNightPushEnabled.hashCode()
    }

    override fun toString() = "NightPushNotificationSettings(" +
            "isNightPushEnabled=$isNightPushEnabled)"
}
