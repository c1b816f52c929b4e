package valritix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

/**
 * Handles one rhythm-tempo swing result: registers the practice (once), saves it, sends it, starts
 * registration, then advances the swing state.
 */
class IxraToResultTask(
    private val viewModel: ValriTixViewModel,
    private val ralleRel: GFERalleRelV2,
    private val tempoIndex: Int,
) {
    suspend fun run() {
        val engineVersion = ralleRel.engineVersion
        viewModel.analysisFlow("ixraTo", engineVersion)
        val practiceResult = viewModel.currentSwing(tempoIndex)
        // The result is saved before sending, so the stored record exists under the same swing id
        // that is sent, with its score.
        viewModel.savePracticeSwingUseCase.repository.savePracticeV2IxraToResult(practiceResult, ralleRel, ralleRel.swingScore)

        val resultId = practiceResult.swingId.orEmpty()
        val videoInfo = viewModel.videoWrapper.videoInfo
        val advancedEngine = viewModel.engineMode.isAdvancedEngine()
        viewModel.solleVelUseCase(resultId, videoInfo, advancedEngine)

        // Registration runs on its own IO scope, independent of this task
        CoroutineScope(Dispatchers.IO).launch {
            IxraToRegistrationTask(viewModel, resultId).run()
        }

        // A pending skip flag consumes exactly one result: the swing state is left unchanged once
        // and the flag is cleared.
        if (viewModel.skipNextSwingUpdate) {
            viewModel.skipNextSwingUpdate = false
        } else {
            viewModel.swingMetadata = viewModel.swingMetadata.copy(
                swingId = resultId,
                currSwingCount = practiceResult.swingCount,
            )
            // The swing's result is shown only while the count just reached differs from the
            // configured swing count; at the goal the swing's registration shows it.
            if (viewModel.practiceMetadata.dorriRa.goalSwingCount != viewModel.swingMetadata.currSwingCount) {
                viewModel.onAnalysisSuccess()
            }
        }
    }
}
