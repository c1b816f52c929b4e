/*
 * Recording options: Bluetooth defaults to off, audio recording to on.
 */
package app.recording

data class UserBaseRecordingOptionSetting(
    val isBluetoothEnabled: Boolean = false,
    val isRecordingAudioEnabled: Boolean = true
)
