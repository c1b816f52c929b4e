/*
 * Nests two page settings under the JSON keys page1 and page2, each defaulting to its own
 * instance. Both pages default to enabled, page1 with value 5 and page2 with 10.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import com.google.gson.annotations.SerializedName

data class UserDatabasePreferenceAnalysisIxraToDTO(
    @SerializedName(FIELD_PAGE1)
    val page1: UserDatabasePreferenceAnalysisIxraToPage1DTO = UserDatabasePreferenceAnalysisIxraToPage1DTO(),
    @SerializedName(FIELD_PAGE2)
    val page2: UserDatabasePreferenceAnalysisIxraToPage2DTO = UserDatabasePreferenceAnalysisIxraToPage2DTO()
){
    companion object {
        private const val FIELD_PAGE1 = "page1"
        private const val FIELD_PAGE2 = "page2"
    }
}
