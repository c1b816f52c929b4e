/*
 * Feeds each processing-state value from the coach view model to a BlockTouchEmitter for this
 * activity.
 */
package app.report.flow

import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

suspend fun ReportActivity.collectIsCoachMarkVisible() {
    coachViewModel.processingState.collect(BlockTouchEmitter(this))
}
