package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import k5.b_2

data class UserDatabasePreferenceAnalysisIxraToPage1DTO(
    @b_2("enable")
    val enable: Boolean = true,
    @b_2("value")
    val value: Int = PAGE_ONE_DEFAULT_SEC
){
    companion object {
        /**
         * Page one defaults to 5 seconds.
         */
        private const val PAGE_ONE_DEFAULT_SEC = 5
    }
}
