/*
 * Recomputes the swings still to do whenever a back-button click arrives, ignoring the event's
 * content.
 */
package valritix

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import solderel.SoldeRelViewModel

class SwingAnalysisBackButtonEmitter(
    private val activity: ValriTixActivity
) : FlowCollector<SoldeRelViewModel.ViewEvent.BackButtonClick> {
    override suspend fun emit(
        value: SoldeRelViewModel.ViewEvent.BackButtonClick
    ) {
        val viewModel = activity.viewModel
        // The remaining count is goal minus current: goal 10 with 3 done passes 7. There is no
        // clamp, so 12 done passes -2.
        activity.updateSwingCount(
            viewModel.practiceMetadata.dorriRa.goalSwingCount -
                    viewModel.practiceSwingMetadata.currSwingCount
        )
    }
}
