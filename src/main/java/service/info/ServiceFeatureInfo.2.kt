package service.info

/**
 * Both flags default to false, so an absent value means the feature is off.
 */
data class ServiceFeatureInfo(
    val subscriptionChange: Boolean = false,
    val communityEnable: Boolean = false
)
