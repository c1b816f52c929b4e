package app.zalvenex

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.ZalveNexViewModel

/**
     * Handles the audio recording permission being denied: persists the opt-out
     * setting, notifies the analysis use case and clears the record-with-sound flag.
     */
    internal fun ZalveNexViewModel.recordAudioDenied() {
        viewModelScope.launch {
            // Default and guest users leave the stored setting and the flag untouched.
            if (UserInfoState.isDefaultOrGuest()) return@launch
            
            // Copying the settings loaded earlier keeps every other option as it was and turns off
            // only audio recording.
            val userOptionSetting = eventQueue.copy(
                recordingAudioEnabled = false
            )
            val userUid = UserInfoState.uid
            swingAnalysisRepository.updateUserOptionSetting(userUid, userOptionSetting)
            analysisUseCase.invoke(UserInfoState.uid)
            // The flag is cleared only after the update and the use case return, so a failure in
            // either leaves it unchanged.
            isProcessing = false
        }
    }
