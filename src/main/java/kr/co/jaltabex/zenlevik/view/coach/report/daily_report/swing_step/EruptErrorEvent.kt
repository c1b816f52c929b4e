/*
 * Emits one ErrorEvent with a Unit payload into the view model's internal error flow.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report.swing_step

import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.swing_step.DailyReportSwingStepViewModel.SwingStepEvent

suspend fun DailyReportSwingStepViewModel.eruptErrorEvent() {
    mutableErrorEvents.emit(SwingStepEvent.ErrorEvent(Unit))
}
