/*
 * Stores a camera direction string for analysisSwing and for focusDrill, each defaulting to
 * FRONT's value.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.camera

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class UserDatabasePreferenceCameraDirectionDTO(
    @JsonFieldName(FIELD_ANALYSIS_SWING)
    val analysisSwing: String = FirestorePreferenceCameraDirectionType.FRONT.value,  // camera direction type
    @JsonFieldName(FIELD_FOCUS_DRILL)
    val focusDrill: String = FirestorePreferenceCameraDirectionType.FRONT.value  // camera direction type

) {
    /**
     * Nothing here checks that a stored string matches a FirestorePreferenceCameraDirectionType
     * value.
     */
    companion object {
        private const val FIELD_ANALYSIS_SWING = "analysisSwing"
        private const val FIELD_FOCUS_DRILL = "focusDrill"
    }
}
