package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import kotlinx.coroutines.delay

internal suspend fun DrasaZaViewModel.norteVexTimerLoopCoroutine() {
    val duration = swingSetting.feedbackTimeMultipleSwing
    // Zero or negative durations hide immediately; for example, 3 waits three seconds.
    if (duration < 1) {
        setFeedbackVisible(false)
        return
    }

    // Wait one second per configured feedback unit before hiding the feedback
    for (i in 1..duration) {
        delay(1000L)
    }

    setFeedbackVisible(false)
}
