/*
 * Collects the view model's error events for the activity. Each event received, whatever its
 * content, makes the activity show its loading display.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GuideLineActivity.collectErrorEventFlow() {
    guideLineViewModel
        .errorEventFlow
        .collect(ErrorEventCollector(this))

}

private class ErrorEventCollector(private val activity: GuideLineActivity) :
    FlowCollector<GuideLineViewModel.GuideLineEvent> {
    override suspend fun emit(value: GuideLineViewModel.GuideLineEvent) {
        activity.showLoading()
    }
}
