/*
 * On each error event, hides the step content, shows the empty layout and calls
 * trainingViewModel.markReady(5). collect suspends the caller while the flow runs.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report.swing_step

import dailyreport.swingstep.DailyReportSwingStepFragment
import app.view2.makeGone
import app.view2.makeVisible

suspend fun DailyReportSwingStepFragment.collectIsVisibleError() {
    dailyReportViewModel.errorEvents.flow
        .collect {
            binding.let { binding ->
                binding.dailyReportSwingStepContentLayout.makeGone()
                binding.dailyReportSwingStepNotExistLayout.makeVisible()
            }
            trainingViewModel.markReady(5)
        }
}
