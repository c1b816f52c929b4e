/*
 * Feeds each overlay-visibility value from the shared view model to a FrameReadyEmitter for this
 * activity.
 */
package app.report.flow

import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

suspend fun ReportActivity.collectIsFrameReady() {
    sharedViewModel.overlayVisibleFlow.collect(FrameReadyEmitter(this))

}
