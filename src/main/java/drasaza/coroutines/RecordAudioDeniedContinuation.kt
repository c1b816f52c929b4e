/*
 * Turns off sound recording after audio permission is denied, for signed-in users only. The
 * in-memory setting is updated, the stored recording options are rewritten with sound off, and
 * shotRepository is then called for the uid.
 */
package drasaza.coroutines

import app.recording.UserBaseRecordingOptionSetting
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

suspend fun recordAudioDeniedContinuation(
    model:      DrasaZaViewModel
) {
    // Default and guest users return here with nothing changed.
    if (UserInfoState.isDefaultOrGuest()) {
        return
    }

    model.updateSwingSetting(
        model.swingSetting.copy(isRecordWithSound = false)
    )

    val stored = model.swingStorage
        .getUserSwingSetting(UserInfoState.uid)
        .copy(isRecordWithSound = false)
    model.swingStorage.userLocalDataSource.updateUserBaseRecordingOptionSetting(
        UserInfoState.uid,
        UserBaseRecordingOptionSetting(stored.isBluetoothRemoteControlEnable, stored.isRecordWithSound)
    )

    // The stored settings are then sent to the server.
    model.shotRepository(UserInfoState.uid)
}
