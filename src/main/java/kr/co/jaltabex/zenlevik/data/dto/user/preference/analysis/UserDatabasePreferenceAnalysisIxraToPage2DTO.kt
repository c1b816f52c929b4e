/*
 * Holds the Gson-mapped enable flag and integer value for ixraTo page2, which defaults to enabled
 * with value 10.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import com.google.gson.annotations.SerializedName

data class UserDatabasePreferenceAnalysisIxraToPage2DTO(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("value")
    val value: Int = PAGE_TWO_DEFAULT_SEC
){
    companion object {
        private const val PAGE_TWO_DEFAULT_SEC = 10
    }
}
