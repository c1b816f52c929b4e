/*
 * Lists the allowed AI report playback speed multipliers and looks one up from a stored number.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.ai_report

enum class FirestorePreferenceAiReportPlaybackType(val value: Double) {
    X_03(0.3),
    X_05(0.5),
    X_07(0.7),
    X_10(1.0);

    companion object {
        /**
         * Matches by exact Double equality: 0.5 returns X_05, while 0.55 or 2.0 returns null.
         */
        fun getPlaybackType(value: Double): FirestorePreferenceAiReportPlaybackType? {
            return when (value) {
                X_03.value -> X_03
                X_05.value -> X_05
                X_07.value -> X_07
                X_10.value -> X_10
                else -> null
            }
        }
    }
}
