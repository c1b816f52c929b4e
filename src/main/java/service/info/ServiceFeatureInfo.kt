package service.info

/**
 * False means the feature is off; both are false when the fetch fails.
 * Both flags default to false, so an absent value means the feature is off.
 */
data class ServiceFeatureInfo(
    val subscriptionChange: Boolean = false,
    val communityEnable: Boolean = false
)
