/*
 * Carries two nullable Boolean flags mapped by Gson, where null covers a missing or null key, so
 * callers can tell it apart from an explicit false.
 */
package kr.co.jaltabex.zenlevik.data.dto.system.feature

import com.google.gson.annotations.SerializedName

data class SystemFeatureInfoDTO(
    @SerializedName(FIELD_SUBSCRIPTION_CHANGE)
    val subscriptionChange: Boolean? = null,

    @SerializedName(FIELD_COMMUNITY)
    val community: Boolean? = null
) {
    companion object {
        private const val FIELD_SUBSCRIPTION_CHANGE = "subscriptionChange"
        private const val FIELD_COMMUNITY = "community"
    }
}
