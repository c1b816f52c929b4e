package engine

import app.firebase.UserInformationManager
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel

/**
 * 유저 엔진 버전 정보를 비동기로 로딩 및 상태 갱신을 담당하는 클래스
 */
class EngineVersionLoader(
    private val viewModel: EngineVersionViewModel
) {
    /**
     * 유저 엔진 버전 정보를 로딩하고 상태 Flow에 반영
     */
    suspend fun load() {
        // Must run before the guest check, which reads the loaded user state.
        UserInformationManager.loadUserFromDatabase()
        if (UserInfoState.isDefaultOrGuest()) {
            // Guests and default users always get DEPRECATED, and no fetch is made.
            viewModel.engineModeState.value = GFEEngineMode.DEPRECATED
            return
        }
        val result = viewModel.settingsRepository(UserInfoState.uid)
        // A null result also falls back to DEPRECATED.
        viewModel.engineModeState.value = result ?: GFEEngineMode.DEPRECATED
    }
}
