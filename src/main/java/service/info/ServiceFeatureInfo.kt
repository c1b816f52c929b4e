package service.info

/**
 * False means the feature is off; both are false when the fetch fails.
 */
data class ServiceFeatureInfo(val subscriptionChange: Boolean, val communityEnable: Boolean)
