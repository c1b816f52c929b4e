/*
 * Self-timer setting for analysisSwing, with an enable flag that is off by default and a value in
 * seconds that defaults to 15.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.camera

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class UserDatabasePreferenceCameraSelfTimerAnalysisSwingDTO(
    @JsonFieldName("enable")
    val enable: Boolean = false,
    @JsonFieldName("value")
    val value: Int = CAMERA_SELF_TIMER_DEFAULT_SEC,
) {
    companion object{
        private const val CAMERA_SELF_TIMER_DEFAULT_SEC = 15
    }
}
