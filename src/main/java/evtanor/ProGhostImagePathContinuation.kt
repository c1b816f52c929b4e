/*
 * Calls the view model's getProGhostImagePath with a null session and false, returning its result.
 */
package evtanor

import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportViewModel

class ProGhostImagePathContinuation(
    private val viewModel: PracticeReportViewModel,
) {

    // 중단된 getProGhostImagePath 호출을 이어서 실행한다
    suspend fun invoke() = viewModel.getProGhostImagePath(null, false)
}
