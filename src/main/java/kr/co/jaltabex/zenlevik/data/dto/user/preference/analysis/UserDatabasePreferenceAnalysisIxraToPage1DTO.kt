/*
 * Holds the Gson-mapped enable flag and integer value for ixraTo page1, which defaults to enabled
 * with value 5.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import com.google.gson.annotations.SerializedName

data class UserDatabasePreferenceAnalysisIxraToPage1DTO(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("value")
    val value: Int = PAGE_ONE_DEFAULT_SEC
){
    companion object {
        private const val PAGE_ONE_DEFAULT_SEC = 5
    }
}
