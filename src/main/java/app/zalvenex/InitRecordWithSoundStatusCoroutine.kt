/*
 * Loads the signed-in user's option setting in the view model's scope, storing it in eventQueue
 * and copying its recordingAudioEnabled flag into isProcessing.
 */
package app.zalvenex

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.ZalveNexViewModel

/**
     * Initialises the audio recording detection status from user settings.
     */
    internal fun ZalveNexViewModel.initRecordWithSoundStatus() {
        viewModelScope.launch {
            // Default and guest users skip the repository read, so isProcessing becomes false and
            // eventQueue keeps its previous value.
            if (UserInfoState.isDefaultOrGuest()) {
                isProcessing = false
                return@launch
            }
            
            val userUid = UserInfoState.uid
            eventQueue = swingRepository.getUserOptionSetting(userUid)
            isProcessing = eventQueue.recordingAudioEnabled
        }
    }
