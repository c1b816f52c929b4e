/*
 * Holds the Gson-mapped enable flag and integer value for focus drill, which defaults to enabled
 * with value 10.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import com.google.gson.annotations.SerializedName

data class UserDatabasePreferenceAnalysisFocusDrillDTO(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("value")
    val value: Int = FOCUS_DRILL_DEFAULT_SEC
) {
    companion object {
        private const val FOCUS_DRILL_DEFAULT_SEC = 10
    }
}
