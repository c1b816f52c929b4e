package kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import app.ui.base.BaseViewModel
import app.usecase.setting.UserSettingUseCases
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import result.SaveResult
import user.timer.UserTimerSetting
import zenlevik.usecase.setting.UpdateUserSettingInRemoteUseCase
import usersetting.UserSettingUseCases as UserSettingsUseCases

/**
 * Record-ready timers: one for swing analysis (first), one for the focus drill (second), each on or
 * off with a length in seconds. Changes are stored locally at once and uploaded on leaving.
 */
class TimerSettingViewModel(
    val settingsRepository: UserSettingUseCases,
    private val updateUseCase: UserSettingsUseCases,
    private val syncUseCase: UpdateUserSettingInRemoteUseCase
) : BaseViewModel() {

    val _settingState = MutableStateFlow<UserTimerSetting?>(null)
    val settingState: StateFlow<UserTimerSetting?> = _settingState

    /** Whether the loaded setting differed from the defaults; set once, by the first load. */
    val isCustomSetting = MutableStateFlow<Boolean?>(null)

    /** Whether the navigation's reset text is enabled: the setting differs from the defaults. */
    private val _enabledState = MutableStateFlow(false)
    val enabledState: StateFlow<Boolean> = _enabledState

    private val pendingState = MutableSharedFlow<SaveResult>()
    val pendingFlow: SharedFlow<SaveResult> = pendingState

    /** The setting as loaded (or last uploaded), compared against when saving. */
    private var savedSetting: UserTimerSetting? = null

    fun setSwingAnalysisEnabled(enabled: Boolean) = change { it.copy(isRecordReadyTimerSwingAnalysisEnabled = enabled) }

    fun setDrillEnabled(enabled: Boolean) = change { it.copy(isRecordReadyTimerDrillEnabled = enabled) }

    fun updateFirstTimerInterval(seconds: Int) = change { it.copy(recordReadyTimerSwingAnalysis = seconds) }

    fun updateSecondTimerInterval(seconds: Int) = change { it.copy(recordReadyTimerDrill = seconds) }

    suspend fun resetTextSetting() {
        _settingState.value = UserTimerSetting()
        store(UserTimerSetting())
    }

    private fun change(block: (UserTimerSetting) -> UserTimerSetting) {
        _settingState.update { block(it ?: UserTimerSetting()) }
        val setting = _settingState.value ?: return
        viewModelScope.launch { store(setting) }
    }

    private suspend fun store(setting: UserTimerSetting) {
        updateUseCase.updateTimerSetting(UserInfoState.uid, setting)
        _enabledState.value = setting != UserTimerSetting()
    }

    /** Uploads a changed setting: OK, FAIL, or CANCELED when nothing is to be sent. */
    suspend fun updateTimerSettingInRemote() {
        val setting = settingState.value
        if (UserInfoState.isDefaultOrGuest() || !ZenleVikApp.AppHelper.isNetworkAvailable() || setting == null || setting == savedSetting) {
            pendingState.emit(SaveResult.CANCELED)
            return
        }
        val ok = syncUseCase(UserInfoState.uid)
        if (ok) savedSetting = setting
        pendingState.emit(if (ok) SaveResult.OK else SaveResult.FAIL)
    }

    init {
        viewModelScope.launch {
            settingState.collect {
                if (it == null) return@collect
                // The first setting is the loaded one: the baseline a save compares against.
                if (savedSetting == null) savedSetting = it
                _enabledState.value = it != UserTimerSetting()
            }
        }
    }
}
