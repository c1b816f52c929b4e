/*
 * Carries optional analyzed and favorited flags. Under Gson's default settings a null flag is left
 * out, so either flag can be sent alone.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses

import com.google.gson.annotations.SerializedName

data class SwingAnalysisUpdateRequest(
    @SerializedName("analyzed") val analyzed: Boolean? = null,
    @SerializedName("favorited") val favorited: Boolean? = null
)
