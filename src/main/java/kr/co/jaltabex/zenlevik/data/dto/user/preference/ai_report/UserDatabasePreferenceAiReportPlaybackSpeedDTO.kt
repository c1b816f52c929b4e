/*
 * Stores one playback speed multiplier per AI report tab as a raw Double, defaulting to 0.5 for
 * posture analysis and full swing and 1.0 for ixraTo.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.ai_report

import com.google.gson.annotations.SerializedName

data class UserDatabasePreferenceAiReportPlaybackSpeedDTO(
    @SerializedName(FIELD_POSTURE_ANALYSIS) val postureAnalysis: Double = FirestorePreferenceAiReportPlaybackType.X_05.value,
    @SerializedName(FIELD_FULL_SWING) val fullSwing: Double = FirestorePreferenceAiReportPlaybackType.X_05.value,
    @SerializedName(FIELD_RHYTHM_TEMPO) val ixraTo: Double = FirestorePreferenceAiReportPlaybackType.X_10.value,
) {
    companion object {
        /**
         * Each key equals the value of the matching FirestorePreferenceAiReportDefaultTab entry,
         * including ixraTo for RHYTHM_TEMPO.
         */
        private const val FIELD_POSTURE_ANALYSIS = "postureAnalysis"
        private const val FIELD_FULL_SWING = "fullSwing"
        private const val FIELD_RHYTHM_TEMPO = "ixraTo"
    }
}
