/*
 * On each init-done event, gives swingSteps to the adapter and shows the content layout instead of
 * the empty one. collect suspends the caller while the flow runs.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report.swing_step

import dailyreport.swingstep.DailyReportSwingStepFragment
import app.view2.makeGone
import app.view2.makeVisible

suspend fun DailyReportSwingStepFragment.collectIsInitDoneSwingStepEvent() {
    dailyReportViewModel.isInitDoneEvents.flow
        .collect {
            swingStepAdapter.submitList(dailyReportViewModel.swingSteps)
            binding.let { binding ->
                binding.dailyReportSwingStepContentLayout.makeVisible()
                binding.dailyReportSwingStepNotExistLayout.makeGone()
            }
        }
}
