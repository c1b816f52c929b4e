package app.ui.callbacks

import app.firebase.UserInfoState
import user.timer.UserTimerSetting
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingViewModel

/**
 * Coroutine body of TimerSettingViewModel.initUserTimerSetting: loads the
 * user's timer setting and records whether it differs from the defaults.
 */
suspend fun TimerSettingViewModel.TimerSettingInitCoroutine() {
        val userId = UserInfoState.uid
        _settingState.value = settingsRepository(userId) as UserTimerSetting

        // The value is read back from the state flow after it has been assigned.
        val settings = settingState.value
        // A missing setting counts as not custom; otherwise any field other than the defaults
        // (enabled false, interval 15, repeating false, duration 15) marks it as custom.
        val isEnabled = settings != null && (
            settings.isRecordReadyTimerSwingAnalysisEnabled ||
            settings.recordReadyTimerSwingAnalysis != 15 ||
            settings.isRecordReadyTimerDrillEnabled ||
            settings.recordReadyTimerDrill != 15
        )

        // The value is set only if it is still null, so a value already recorded is kept.
        isCustomSetting.compareAndSet(null, isEnabled)
}
