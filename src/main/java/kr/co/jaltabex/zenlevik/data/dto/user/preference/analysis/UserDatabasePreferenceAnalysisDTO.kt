/*
 * Wraps the analysis preferences under the JSON key feedbackTimer, and building it with no
 * arguments creates the whole nested tree with its defaults.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis

import com.google.gson.annotations.SerializedName

data class UserDatabasePreferenceAnalysisDTO(
    @SerializedName(FIELD_FEEDBACK_TIMER)
    val feedbackTimer: UserDatabasePreferenceAnalysisFeedbackTimerDTO = UserDatabasePreferenceAnalysisFeedbackTimerDTO()
){
    companion object {
        private const val FIELD_FEEDBACK_TIMER = "feedbackTimer"
    }
}
