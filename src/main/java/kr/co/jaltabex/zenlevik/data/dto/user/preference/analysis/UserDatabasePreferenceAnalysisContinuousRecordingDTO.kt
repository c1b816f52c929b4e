/*
 * Holds a Gson-mapped enable flag and integer value for continuous recording, which defaults to
 * disabled with value 3.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import com.google.gson.annotations.SerializedName

data class UserDatabasePreferenceAnalysisContinuousRecordingDTO(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("value")
    val value: Int = CONTINUOUS_RECORDING_DEFAULT_SEC
){
    companion object {
        private const val CONTINUOUS_RECORDING_DEFAULT_SEC = 3
    }
}
