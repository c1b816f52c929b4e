package app.recording

/** The recording options the settings hub shows and saves: Bluetooth remote on or off, audio recording on or off. */
data class UserRecordingOptionSetting(
    val bluetoothEnabled: Boolean = false,
    val recordingAudioEnabled: Boolean = true,
) {
    /** The defaults (a guest's options); [defaults] is ignored. */
    constructor(defaults: Int) : this()

    constructor(setting: UserBaseRecordingOptionSetting) : this(setting.isBluetoothEnabled, setting.isRecordingAudioEnabled)
}
