/*
 * Wraps the video-length choice as a type string under the key "type", defaulting to "standard".
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.camera

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class UserDatabasePreferenceCameraVideoLengthDTO(
    @JsonFieldName(FIELD_TYPE)
    val type: String = "standard",
) {

    companion object {
        private const val FIELD_TYPE = "type"
    }
}
