/*
 * Bundles service, community and night-push notification settings into one serializable value,
 * with aliases that return the same three constructor objects.
 */
package model.notification

import java.io.Serializable
import app.settings.NightPushNotificationSettings
import ld.CommunityNotificationSettings
import notification.ServiceNotificationSettings

/**
 * As a data class, equality, hashing and copy cover only the three constructor properties; the
 * aliases add no state.
 */
data class UserNotificationSettings(
    val serviceNotificationSettings: ServiceNotificationSettings,
    val communityNotificationSettings: CommunityNotificationSettings,
    val nightPushNotificationSettings: NightPushNotificationSettings
) : Serializable {
    // The short names the notification screen reads.
    val serviceSettings: ServiceNotificationSettings get() = serviceNotificationSettings
    val communitySettings: CommunityNotificationSettings get() = communityNotificationSettings
    val nightPushSettings: NightPushNotificationSettings get() = nightPushNotificationSettings
}
