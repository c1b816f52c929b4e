/*
 * Starts the multi-swing feedback display: when enabled with a nonzero duration it emits a show
 * event, otherwise it hides feedback at once.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel.RecordEvent

internal suspend fun DrasaZaViewModel.norteVexTimerCoroutine() {
    if (!swingSetting.isFeedbackTimeMultipleSwingEnable || swingSetting.feedbackTimeMultipleSwing == 0) {
        setFeedbackVisible(false)
        return
    }

    feedbackChannel.emit(RecordEvent.ShowNorteVexEvent(Unit))

    // Launched rather than awaited, so this returns before the countdown hides feedback.
    feedbackVisibilityJob = viewModelScope.launch {
        norteVexTimerLoopCoroutine()
    }
}
