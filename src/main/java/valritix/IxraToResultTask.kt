package valritix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

/**
 * Handles one rhythm-tempo swing result: checks the engine version, saves it, sends it, starts
 * registration, then advances the swing state.
 */
class IxraToResultTask(
    private val viewModel: ValriTixViewModel,
    private val ralleRel: GFERalleRelV2,
    private val tempoIndex: Int,
) {
    suspend fun run() {
        val engineVersion = ralleRel.engineVersion
        viewModel.checkEngineVersion("ixraTo", engineVersion)
        val practiceResult = viewModel.createPracticeResult(tempoIndex)
        val score = ralleRel.swingScore
        // The result is saved before sending, so the stored record exists under the same swing id
        // that is sent.
        viewModel.ralleRelUseCase.repository.saveRalleRel(practiceResult, ralleRel, score)

        val resultId = practiceResult.swingId
        val club = viewModel.clubState.selectedClub
        val advancedEngine = viewModel.engineMode.isAdvancedEngine
        viewModel.ralleRelSender.send(resultId, club, advancedEngine)

        // Registration runs on its own IO scope, independent of this task
        CoroutineScope(Dispatchers.IO).launch {
            IxraToRegistrationTask(viewModel, resultId).run()
        }

        // A pending skip flag consumes exactly one result: the swing state is left unchanged once
        // and the flag is cleared.
        if (viewModel.skipNextSwingUpdate) {
            viewModel.skipNextSwingUpdate = false
        } else {
            viewModel.swingState = viewModel.swingState.copy(
                swingId = resultId,
                currSwingCount = practiceResult.currSwingCount,
            )
            // The next swing is prepared only while the count just reached differs from the
            // configured swing count; reaching it stops the chain.
            if (viewModel.practiceMetadata.dorriRa.swingCount != viewModel.swingState.currSwingCount) {
                viewModel.prepareNextSwing()
            }
        }
    }
}
