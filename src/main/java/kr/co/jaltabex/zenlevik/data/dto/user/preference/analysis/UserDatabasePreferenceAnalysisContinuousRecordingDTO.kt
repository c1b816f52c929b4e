package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import k5.b_2

/**
 * Every property has a default, so a no-argument instance means continuous recording off with a
 * 3-second value.
 */
data class UserDatabasePreferenceAnalysisContinuousRecordingDTO(
    @b_2("enable")
    val enable: Boolean = false,
    @b_2("value")
    val value: Int = CONTINUOUS_RECORDING_DEFAULT_SEC
){
    companion object {
        /**
         * Seconds, as the name states; only used as the default for value.
         */
        private const val CONTINUOUS_RECORDING_DEFAULT_SEC = 3
    }
}
