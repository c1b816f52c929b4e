package kr.co.jaltabex.zenlevik.view.ai_report.main.report_setting

import app.firebase.UserInfoState
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import playback.PlaybackSpeed
import report.settings.UserReportSetting
import app.usecase.setting.ReportVideoSpeedSettingUseCase
import zenlevik.usecase.setting.GetUserDrasaZaSettingUseCase
import usersetting.UserSettingUseCases

/**
 * Holds the report settings built from three per-user lookups and tells the view once they are
 * ready.
 */
class ReportSettingViewModel(
    private val settingRepository: GetUserDrasaZaSettingUseCase,
    private val profileRepository: UserSettingUseCases,
    private val aiReportRepository: ReportVideoSpeedSettingUseCase
) : BaseViewModel() {
    /**
     * Kept until the view collects it, so an InitDone sent before the view's collectors start is
     * not lost; each event is delivered once.
     */
    private val eventFlow = Channel<UiEvent>(Channel.BUFFERED)
    val events = eventFlow.receiveAsFlow()

    private val expandedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val expanded: StateFlow<Boolean> = expandedState.asStateFlow()

    /** The posture video's speed, taken from the loaded report settings. */
    private val playbackSpeedState = MutableStateFlow(PlaybackSpeed.X_05)
    val playbackSpeed: StateFlow<PlaybackSpeed> = playbackSpeedState.asStateFlow()

    /** Whether the report videos play muted; they start with sound. */
    val audioSetting = AudioSetting()

    class AudioSetting {
        val isMuted = MutableStateFlow(false)
    }

    /**
     * Defaults until initReportSetting finishes; read it only after InitDone arrives.
     */
    var reportSetting: UserReportSetting = UserReportSetting()
        private set

    // AI 리포트 설정 초기화 함수
    fun initReportSetting() {
        // The three loads run in sequence, and InitDone is emitted only after reportSetting has
        // been replaced.
        viewModelScope.launch {
            // 현재 사용자의 스윙 정보 가져오기
            val isBluetoothRemoteControlEnable =
                settingRepository.getUserSwingSetting(UserInfoState.uid).isBluetoothRemoteControlEnable
            // 현재 사용자의 AI 리포트 정보 가져오기
            val reportVideoSpeedSetting = aiReportRepository.getReportVideoSpeedSettingValues(UserInfoState.uid)
            // 현재 사용자의 리포트 탭 정보 가져오기
            val reportMainTab = profileRepository.loadReportMainTab(UserInfoState.uid)
            // 리포트 설정 생성
            reportSetting = UserReportSetting(
                isBluetoothRemoteControlEnable,
                reportMainTab,
                reportVideoSpeedSetting
            )
            playbackSpeedState.value = reportVideoSpeedSetting.reportVideoPlaySpeedPostureAnalysis
            // UiEvent 방출
            eventFlow.send(UiEvent.InitDone(Unit))
        }
    }

    fun toggleExpanded() {
        // Reading expanded is the same as reading expandedState, since expanded is its read-only
        // view.
        expandedState.value = !expanded.value
    }

    sealed class UiEvent {
        /**
         * Carries no data; the view reads the result from reportSetting.
         */
        data class InitDone(val event: Unit) : UiEvent()
    }
}
