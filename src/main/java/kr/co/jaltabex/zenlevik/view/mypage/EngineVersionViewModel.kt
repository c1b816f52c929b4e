/*
 * Holds the user's engine mode and changes it for a signed-in user. engineModeState starts at
 * DEPRECATED, and refreshEngineVersion fills it from GetUserEngineModeUseCase. changeEngineMode
 * reloads the user and saves the chosen mode. Only when the save succeeds does it update the
 * state, emit EngineVersionChanged and call markEngineAdvancedChangedViewSeen. Screens read
 * engineModeUiState or isAdvancedEngineMode, and collect events.
 */
package kr.co.jaltabex.zenlevik.view.mypage

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import auth.MarkEngineAdvancedChangedViewSeenUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import app.usecase.setting.GetUserEngineModeUseCase
import setting.SaveUserEngineVersionUseCase
import app.firebase.UserInfoState
import app.firebase.UserInformationManager

class EngineVersionViewModel(
    val settingsRepository: GetUserEngineModeUseCase,
    private val engineModeRepository: SaveUserEngineVersionUseCase,
    private val engineUpdater: MarkEngineAdvancedChangedViewSeenUseCase,
) : BaseViewModel() {
    val engineModeState: MutableStateFlow<GFEEngineMode> = MutableStateFlow(GFEEngineMode.DEPRECATED)
    val engineModeUiState: StateFlow<GFEEngineMode> = engineModeState.asStateFlow()

    sealed class UiEvent {
        data class EngineVersionChanged(val engineVersion: GFEEngineMode) : UiEvent()
    }

    /**
     * This flow has no replay and no buffer. emit suspends until every collector takes the event,
     * and an event sent while nothing collects is lost.
     */
    private val eventFlow = MutableSharedFlow<UiEvent>()
    val events = eventFlow.asSharedFlow()

    /**
     * 엔진 버전 설정을 새로고침합니다.
     */
    fun refreshEngineVersion() {
        viewModelScope.launch {
            // A null from the use case falls back to DEPRECATED, the same value the state starts
            // with.
            engineModeState.value = settingsRepository(UserInfoState.uid) ?: GFEEngineMode.DEPRECATED
        }
    }

    /**
     * 최신 엔진 사용 여부를 반환합니다.
     */
    fun isAdvancedEngineMode(): Boolean = engineModeUiState.value.isAdvancedEngine()

    /** The same change, under the name the subscription screen calls after a purchase. */
    fun launchChangeEngineMode(isChangeToAdvancedEngine: Boolean) = changeEngineMode(isChangeToAdvancedEngine)

    /**
     * 엔진 버전을 변경하는 함수
     */
    fun changeEngineMode(isChangeToAdvancedEngine: Boolean) {
        viewModelScope.launch {
            UserInformationManager.loadUserFromDatabase()
            // Default or guest users stop here, with no save and no event.
            if(UserInfoState.isDefaultOrGuest()) return@launch

            val currentEngine = settingsRepository(UserInfoState.uid) ?: GFEEngineMode.DEPRECATED
            // When the user is already advanced and asks for advanced, only the state is set to
            // STABLE. Nothing is saved, no event is emitted and nothing is marked.
            if (currentEngine.isAdvancedEngine() && isChangeToAdvancedEngine) {
                engineModeState.value = GFEEngineMode.STABLE
                return@launch
            }

            val targetEngine = if (isChangeToAdvancedEngine) GFEEngineMode.STABLE else GFEEngineMode.DEPRECATED
            // If saving returns false, the method stops here and leaves the state and events
            // unchanged.
            if (!engineModeRepository.saveUserEngineVersion(UserInfoState.uid, targetEngine, false)) {
                return@launch
            }

            engineModeState.value = targetEngine
            eventFlow.emit(UiEvent.EngineVersionChanged(targetEngine))
            engineUpdater.markEngineAdvancedChangedViewSeen(UserInfoState.uid)
        }
    }
}
