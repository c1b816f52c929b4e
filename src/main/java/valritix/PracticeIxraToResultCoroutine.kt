package valritix

import app.practice2.PracticeSwingCommonResult
import app.swing.EngineDebugInfoMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

/**
 * 템포형 스윙 분석 결과 처리.
 *
 * 결과 저장과 영상 업로드 후 스윙 메타데이터를 갱신하며, 설정된 스윙 수와 현재 스윙 수가 같으면
 * UI 갱신 없이 종료한다.
 */
suspend fun practiceIxraToResultCoroutine(
    viewModel: ValriTixViewModel,
    ralleRel: GFERalleRel,
    currentSwingCount: Int,
    callback: EngineDebugInfoMetadata,
) {
    val version = ralleRel.engineVersion
    viewModel.analysisFlow("ixraTo", version)

    val swingInfo = viewModel.currentSwing(currentSwingCount)
    val practiceId = viewModel.practiceMetadata.practiceId
    // A new record is built from the swing info, with practiceId taken from the view model.
    val localPracticeSwingMetadata = PracticeSwingCommonResult(
        swingCount = swingInfo.swingCount,
        practiceId = practiceId,
        swingId = swingInfo.swingId,
        mediaPath = swingInfo.mediaPath,
    )
    val swingId = localPracticeSwingMetadata.swingId.orEmpty()
    val swingScore = ralleRel.getSwingScore()
    viewModel.savePracticeSwingUseCase.repository.savePracticeIxraToResult(localPracticeSwingMetadata, ralleRel, callback, swingScore)

    val videoInfoMetadata = viewModel.videoWrapper.videoInfo
    val isAdvanced = viewModel.engineMode.isAdvancedEngine()
    viewModel.solleVelUseCase(swingId, videoInfoMetadata, isAdvanced)
    // Sync runs on IO in its own scope; it is neither awaited nor tied to viewModelScope.
    CoroutineScope(Dispatchers.IO).launch { IxraToRegistrationTask(viewModel, swingId).run() }

    // A skip set during save and upload stops only the metadata and UI update. The result is
    // already saved and uploaded.
    if (viewModel.skipNext) {
        viewModel.skipNext = false
        return
    }

    val prev = viewModel.swingMetadata
    val next = prev.copy(
        swingId = localPracticeSwingMetadata.swingId.orEmpty(),
        currSwingCount = localPracticeSwingMetadata.swingCount,
    )
    viewModel.swingMetadata = next

    // Once the goal is reached, e.g. goal 10 and count 10, the result is not shown here (the
    // swing's registration shows it), but the metadata above is already stored.
    if (viewModel.practiceMetadata.dorriRa.goalSwingCount == next.currSwingCount) {
        return
    }

    viewModel.onAnalysisSuccess()
}
