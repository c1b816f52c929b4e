package drasaza.coroutines

import app.billing.UserSettingMapper
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

suspend fun recordAudioDeniedContinuation(
    model:      DrasaZaViewModel
) {
    // Default and guest users get no changes to settings, saved options or session.
    if (UserInfoState.isDefaultOrGuest()) {
        return
    }

    model.updateSwingSetting(
        model.swingSetting.copy(isRecordWithSound = false)
    )

    // The stored setting is reloaded and stripped of sound, then saved; only this refreshed copy
    // is persisted, not model.swingSetting.
    UserSettingMapper.getUserSwingSetting2UserRecordingOption(
        userDrasaZaSetting = model.swingStorage
            .getUserSwingSetting(UserInfoState.uid)
            .copy(isRecordWithSound = false)
    ).also {
        model.shotRepository.saveRecordingOption(
            uid             = UserInfoState.uid,
            recordingOption = it
        )
    }

    // Refreshed after saving so the session reads the stored option.
    model.userSession.refresh(UserInfoState.uid)
}
