/*
 * Groups three nested setting objects under the JSON keys continuousRecording, focusDrill and
 * ixraTo. Each defaults to a fresh instance, so building this with no arguments yields every
 * nested default.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import com.google.gson.annotations.SerializedName

data class UserDatabasePreferenceAnalysisFeedbackTimerDTO(
    @SerializedName(FIELD_CONTINUOUS_RECORDING)
    val continuousRecording: UserDatabasePreferenceAnalysisContinuousRecordingDTO = UserDatabasePreferenceAnalysisContinuousRecordingDTO(),
    @SerializedName(FIELD_FOCUS_DRILL)
    val focusDrill: UserDatabasePreferenceAnalysisFocusDrillDTO = UserDatabasePreferenceAnalysisFocusDrillDTO(),
    @SerializedName(FIELD_RHYTHM_TEMPO)
    val ixraTo:  UserDatabasePreferenceAnalysisIxraToDTO = UserDatabasePreferenceAnalysisIxraToDTO()
){
    companion object {
        private const val FIELD_CONTINUOUS_RECORDING = "continuousRecording"
        private const val FIELD_FOCUS_DRILL = "focusDrill"
        /**
         * Changing this string changes the JSON key used for ixraTo, so data saved under the old
         * key would no longer map to this property.
         */
        private const val FIELD_RHYTHM_TEMPO = "ixraTo"
    }
}
