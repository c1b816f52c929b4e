/*
 * Groups the analysisSwing and focusDrill self-timer settings under their JSON keys, and each
 * defaults to a disabled 15-second timer.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.camera

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class UserDatabasePreferenceCameraSelfTimerDTO(
    @JsonFieldName(FIELD_ANALYSIS_SWING)
    val analysisSwing: UserDatabasePreferenceCameraSelfTimerAnalysisSwingDTO = UserDatabasePreferenceCameraSelfTimerAnalysisSwingDTO(),
    @JsonFieldName(FIELD_FOCUS_DRILL)
    val focusDrill: UserDatabasePreferenceCameraSelfTimerFocusDrillDTO = UserDatabasePreferenceCameraSelfTimerFocusDrillDTO(),
) {
    /**
     * These key strings match the ones in the direction record, so both nested objects use the
     * same field names.
     */
    companion object {
        private const val FIELD_ANALYSIS_SWING = "analysisSwing"
        private const val FIELD_FOCUS_DRILL = "focusDrill"
    }
}
