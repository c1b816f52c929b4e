/*
 * Holds the device camera preferences as one serializable record, with each property bound by
 * JsonFieldName to a companion key constant. The direction, self-timer and video-length settings
 * live in their own nested records.
 */
package kr.co.jaltabex.zenlevik.data.dto.user.preference.camera

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * 기기 설정 - 카메라 설정
 */
@Keep
data class UserDatabasePreferenceCameraDTO(
    @JsonFieldName(FIELD_DIRECTION)
    val direction: UserDatabasePreferenceCameraDirectionDTO = UserDatabasePreferenceCameraDirectionDTO(),
    @JsonFieldName(FIELD_VIDEO_LENGTH)
    val videoLength: UserDatabasePreferenceCameraVideoLengthDTO? = null,
    @JsonFieldName(FIELD_REMOTE_CONTROL)
    val remoteControl: Boolean = false,
    @JsonFieldName(FIELD_MICROPHONE)
    val microphone: Boolean = true,
    @JsonFieldName(FIELD_SELF_TIMER)
    val selfTimer: UserDatabasePreferenceCameraSelfTimerDTO = UserDatabasePreferenceCameraSelfTimerDTO(),
) {

    /**
     * videoLength alone defaults to null, so a record built without it has no video-length object.
     * Omitted direction and selfTimer get default instances instead.
     */
    companion object {
        private const val FIELD_DIRECTION = "direction"
        private const val FIELD_VIDEO_LENGTH = "videoLength"
        private const val FIELD_REMOTE_CONTROL = "remoteControl"
        private const val FIELD_MICROPHONE = "microphone"
        private const val FIELD_SELF_TIMER = "selfTimer"
    }
}
