/*
 * Reads the view model's current problem and, when one is set, passes its practiceId and
 * isAdvancedEngine flag to subscriptionChecker.check; with no current problem it does nothing.
 */
package evtanor

import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportViewModel

class DeleteUnusedMediaFilesJob(private val viewModel: PracticeReportViewModel) {
    suspend fun run() {
        val currentProblem = viewModel.currentProblem
        if (currentProblem == null) {
            return
        } else {
            val problemId = currentProblem.practiceId
            val isPerfectFit = currentProblem.isAdvancedEngine
            viewModel.subscriptionChecker.check(problemId,isPerfectFit)
        }
    }
}
