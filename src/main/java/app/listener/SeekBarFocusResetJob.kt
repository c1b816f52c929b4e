/*
 * Waits three seconds and then marks playback focus as UNFOCUSED. If the coroutine is cancelled
 * during the delay, the reset never happens.
 */
package app.listener

import app.action.StepFocus
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity

class SeekBarFocusResetJob(private val activity: GuideLineActivity) {
    suspend fun run() {
        delay(3000)
        activity.setPlaybackState(StepFocus.UNFOCUSED)
    }
}
