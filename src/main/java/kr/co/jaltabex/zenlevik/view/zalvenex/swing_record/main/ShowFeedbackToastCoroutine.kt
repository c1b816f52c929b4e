/*
 * Emits a toast event on the toast channel carrying whether feedback is currently enabled.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel.RecordEvent

internal suspend fun DrasaZaViewModel.showFeedbackToastCoroutine() {
    toastChannel.emit(RecordEvent.FeedbackVisibilityToastEvent(isFeedbackEnabled))
}
