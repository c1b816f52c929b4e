/*
 * Holds the AI report preferences: the tab shown first, kept as the tab's string value and
 * defaulting to posture analysis, plus the playback speed for each tab.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.ai_report

import com.google.gson.annotations.SerializedName

data class UserDatabasePreferenceAiReportDTO(
    @SerializedName(FIELD_DEFAULT_TAB) val defaultTab: String = FirestorePreferenceAiReportDefaultTab.POSTURE_ANALYSIS.value,
    @SerializedName(FIELD_PLAYBACK_SPEED) val playbackSpeed: UserDatabasePreferenceAiReportPlaybackSpeedDTO = UserDatabasePreferenceAiReportPlaybackSpeedDTO(),
){
    companion object {
        private const val FIELD_DEFAULT_TAB = "defaultTab"
        private const val FIELD_PLAYBACK_SPEED = "playbackSpeed"
    }
}
