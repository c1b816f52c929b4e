/*
 * Holds system info read and written through Gson, each JSON key taken from a private constant in
 * the companion object. The version fields stay null when absent, while a no-argument build gives
 * feature an empty SystemFeatureInfoDTO.
 */
package kr.co.jaltabex.zenlevik.data.dto.system

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.dto.system.feature.SystemFeatureInfoDTO

data class SystemInfoDTO (
    @SerializedName(FIELD_FLEX_MIN_VER)
    val flexMinVer: String? = null,

    @SerializedName(FIELD_IMMED_MIN_VER)
    val immedMinVer: String? = null,

    @SerializedName(FIELD_IMMED_SPECIFIC_VER)
    val immedSpecificVer: List<String>? = null,

    @SerializedName(FIELD_FEATURE)
    val feature: SystemFeatureInfoDTO = SystemFeatureInfoDTO()
) {

    /**
     * Changing a constant changes the JSON key, but renaming a property does not.
     */
    companion object {
        private const val FIELD_FLEX_MIN_VER = "flexMinVer"
        private const val FIELD_IMMED_MIN_VER = "immedMinVer"
        private const val FIELD_IMMED_SPECIFIC_VER = "immedSpecificVer"
        private const val FIELD_FEATURE = "feature"
    }
}
