/*
 * Reports the practice result each time the flow view model emits an event.
 */
package app.galvero

import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoActivity

suspend fun GalveRoActivity.collectFeedbackTimeCountFinish() {
    flowViewModel.events.collect {
        reportPracticeResult()
    }
}
