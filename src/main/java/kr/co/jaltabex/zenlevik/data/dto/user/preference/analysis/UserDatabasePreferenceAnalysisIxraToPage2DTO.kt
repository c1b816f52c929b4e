package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import k5.b_2

data class UserDatabasePreferenceAnalysisIxraToPage2DTO(
    @b_2("enable")
    val enable: Boolean = true,
    @b_2("value")
    val value: Int = PAGE_TWO_DEFAULT_SEC
){
    companion object {
        /**
         * Page two defaults to 10 seconds.
         */
        private const val PAGE_TWO_DEFAULT_SEC = 10
    }
}
