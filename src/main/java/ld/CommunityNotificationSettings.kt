package ld

import java.io.Serializable

/**
 * Serializable so the settings can be passed in a Bundle or Intent.
 */
data class CommunityNotificationSettings(
    val isCommunityEnabled: Boolean,
) : Serializable
