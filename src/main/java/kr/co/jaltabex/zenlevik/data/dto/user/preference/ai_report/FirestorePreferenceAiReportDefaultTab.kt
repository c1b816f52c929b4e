package kr.co.jaltabex.zenlevik.data.dto.user.preference.ai_report

/**
 * value is the string stored for the default tab; getFromReportTabOrderConfigValue does not accept
 * it.
 */
enum class FirestorePreferenceAiReportDefaultTab(val value: String) {
    POSTURE_ANALYSIS("postureAnalysis"),
    FULL_SWING("fullSwing"),
    RHYTHM_TEMPO("ixraTo");

    companion object {
        // Maps a report tab order config value to a tab; unknown values fall back to posture analysis.
        fun getFromReportTabOrderConfigValue(value: String): FirestorePreferenceAiReportDefaultTab {
            // The config uses snake_case ("full_swing") while the stored value is camelCase
            // ("fullSwing"), so the two spellings are not interchangeable.
            return when (value) {
                "posture_analysis" -> POSTURE_ANALYSIS
                "full_swing" -> FULL_SWING
                "rhythm_tempo" -> RHYTHM_TEMPO
                else -> POSTURE_ANALYSIS
            }
        }
    }
}
