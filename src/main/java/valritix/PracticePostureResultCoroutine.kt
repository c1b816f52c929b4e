/*
 * Handles one posture-type swing result. After a practiceId guard and a skip-flag check, it saves
 * the result with the difficulty's step id and passes the swing to solleVelUseCase. It then starts
 * PracticePostureResultTask without waiting for it, and stores the swing id and count in
 * swingMetadata before calling onAnalysisSuccess.
 */
package valritix

import app.practice2.PracticeSwingCommonResult
import app.swing.EngineDebugInfoMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

/**
 * 교정형 스윙 분석 결과 처리 코루틴.
 *
 * 분석 결과를 engine 에 저장하고 영상을 업로드한 뒤, 결과 후처리는 [PracticePostureResultTask] 로
 * 넘기고 스윙 메타데이터와 UI 를 갱신한다.
 */
suspend fun practicePostureResultCoroutine(
    viewModel: ValriTixViewModel,
    ralleRel: GFERalleRel,
    currentSwingCount: Int,
    callback: EngineDebugInfoMetadata,
) {
    val version = ralleRel.engineVersion
    viewModel.analysisFlow("posture", version)

    // require throws IllegalArgumentException on an empty practiceId, so nothing is saved or
    // launched.
    require(viewModel.practiceMetadata.practiceId.isNotEmpty()) {
        "practiceId isn't initialized"
    }

    val problemType = viewModel.practiceMetadata.getPracticeDifficulty()

    // 다음 1회 콜백 무시 요청이면 flag 를 해제하고 종료.
    if (viewModel.skipNext) {
        viewModel.skipNext = false
        return
    }

    val swingInfo: PracticeSwingCommonResult =
        viewModel.currentSwing(currentSwingCount)

    // 분석 결과 저장 후 영상 업로드.
    val localPracticeSwingMetadata = swingInfo
    val stepId: GFEStepId = problemType.stepId
    viewModel.savePracticeSwingUseCase.repository.savePracticePostureResult(localPracticeSwingMetadata, ralleRel, stepId, callback)
    // A null swingId becomes an empty string for the use case, the task and swingMetadata.
    val swingId = localPracticeSwingMetadata.swingId.orEmpty()
    val videoInfoMetadata = viewModel.videoWrapper.videoInfo
    val isAdvanced = viewModel.engineMode.isAdvancedEngine()
    viewModel.solleVelUseCase(swingId, videoInfoMetadata, isAdvanced)
    val practiceId = viewModel.practiceMetadata.practiceId

    CoroutineScope(Dispatchers.Default).launch {
        PracticePostureResultTask(viewModel = viewModel, swingId = swingId, practiceId = practiceId).execute()
    }


    // A skipNext set during saving still stops the metadata and UI update, but the saved result
    // and launched task remain.
    if (viewModel.skipNext) {
        viewModel.skipNext = false
        return
    }

    val prev = viewModel.swingMetadata
    viewModel.swingMetadata = prev.copy(
        swingId = localPracticeSwingMetadata.swingId.orEmpty(),
        currSwingCount = localPracticeSwingMetadata.swingCount,
    )
    viewModel.onAnalysisSuccess()

}
