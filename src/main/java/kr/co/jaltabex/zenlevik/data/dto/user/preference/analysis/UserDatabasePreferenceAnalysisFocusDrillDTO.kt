package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import k5.b_2

/**
 * Unlike continuous recording, this starts enabled.
 */
data class UserDatabasePreferenceAnalysisFocusDrillDTO(
    @b_2("enable")
    val enable: Boolean = true,
    @b_2("value")
    val value: Int = FOCUS_DRILL_DEFAULT_SEC
) {
    companion object {
        /**
         * Default is 10 seconds.
         */
        private const val FOCUS_DRILL_DEFAULT_SEC = 10
    }
}
