/*
 * Groups a user's stored preferences into general, camera, AI report and analysis sections, each a
 * nested DTO that Gson maps by the key constants in the companion object. Every section defaults
 * to a freshly built instance, so the object is complete without arguments.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference

import com.google.gson.annotations.SerializedName
import kr.co.jaltabex.zenlevik.data.dto.user.preference.ai_report.UserDatabasePreferenceAiReportDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.analysis.UserDatabasePreferenceAnalysisDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.camera.UserDatabasePreferenceCameraDTO
import kr.co.jaltabex.zenlevik.data.dto.user.preference.general.UserDatabasePreferenceGeneralDTO

/**
 * Since every parameter has a default, Kotlin emits a no-argument constructor, which Gson uses so
 * sections absent from the JSON keep their defaults.
 */
data class UserDatabasePreferenceDTO(
    @SerializedName(FIELD_GENERAL) val general: UserDatabasePreferenceGeneralDTO = UserDatabasePreferenceGeneralDTO(),
    @SerializedName(FIELD_CAMERA) val camera: UserDatabasePreferenceCameraDTO = UserDatabasePreferenceCameraDTO(),
    @SerializedName(FIELD_AI_REPORT) val aiReport: UserDatabasePreferenceAiReportDTO = UserDatabasePreferenceAiReportDTO(),
    @SerializedName(FIELD_ANALYSIS) val analysis: UserDatabasePreferenceAnalysisDTO = UserDatabasePreferenceAnalysisDTO(),
) {
    /**
     * These are the serialized JSON names, so renaming one stops data saved under the old key from
     * being read.
     */
    companion object {
        private const val FIELD_GENERAL = "general"
        private const val FIELD_CAMERA = "camera"
        private const val FIELD_AI_REPORT = "aiReport"
        private const val FIELD_ANALYSIS = "analysis"
    }
}
