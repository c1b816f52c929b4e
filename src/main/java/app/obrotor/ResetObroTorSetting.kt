package app.obrotor

import app.feedback.ObroTorState
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingViewModel

object ResetObroTorSetting {
    /** The reset as a coroutine block, as the reset button launches it. */
    operator fun invoke(viewModel: ObroTorSettingViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { reset(viewModel) }


    /**
     * Saves a default ObroTorState remotely, and only a successful save replaces the
     * local state.
     */
    suspend fun reset(viewModel: ObroTorSettingViewModel) {
        val tempSetting = ObroTorState()

        val isSucceeded = viewModel.apiClient.saveSetting(UserInfoState.uid, tempSetting)
        if (isSucceeded) {
            // Marking the setting as user-changed lets the later remote update go ahead instead of
            // being canceled.
            viewModel.mutableState.value = tempSetting
            viewModel.userChanged = true
        } else
            viewModel.mutableState.value = viewModel.currentState
    }
}
