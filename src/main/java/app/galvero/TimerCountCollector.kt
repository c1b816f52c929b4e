/*
 * Writes each non-null countdown value into both the loading and retry texts. A null value leaves
 * both texts unchanged.
 */
package app.galvero

import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoActivity

suspend fun GalveRoActivity.collectCurrentTimerCount() {
    // 현재 시간 출력
    flowViewModel.countdown.collect { timerCount ->
        timerCount?.let { timeCount ->
            with(binding) {
                loadingText.text = timeCount.toString()
                retryText.text = timeCount.toString()
            }
        }
    }
}
