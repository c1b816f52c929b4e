package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import k5.b_2

/**
 * Groups three timer settings; each one falls back to its own class defaults when omitted.
 */
data class UserDatabasePreferenceAnalysisFeedbackTimerDTO(
    @b_2(FIELD_CONTINUOUS_RECORDING)
    val continuousRecording: UserDatabasePreferenceAnalysisContinuousRecordingDTO = UserDatabasePreferenceAnalysisContinuousRecordingDTO(),
    @b_2(FIELD_FOCUS_DRILL)
    val focusDrill: UserDatabasePreferenceAnalysisFocusDrillDTO = UserDatabasePreferenceAnalysisFocusDrillDTO(),
    @b_2(FIELD_RHYTHM_TEMPO)
    val ixraTo:  UserDatabasePreferenceAnalysisIxraToDTO = UserDatabasePreferenceAnalysisIxraToDTO()
){
    companion object {
        /**
         * Each constant's text matches its property name, so renaming a property does not change
         * these strings unless they are edited too.
         */
        private const val FIELD_CONTINUOUS_RECORDING = "continuousRecording"
        private const val FIELD_FOCUS_DRILL = "focusDrill"
        private const val FIELD_RHYTHM_TEMPO = "ixraTo"
    }
}
