package valritix

import app.practice2.PracticeSwingCommonResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel

/**
 * V2 교정형 분석 결과 처리.
 *
 * V1 `practicePostureResultCoroutine` 의 V2 대응 구현. 엔진 저장 시 callback 을 넘기지 않는 점을
 * 제외하면 저장 / 업로드 / 후처리 / 스윙 메타데이터 및 UI 갱신은 V1 과 동일.
 */
@Suppress("TooGenericExceptionThrown", "NestedBlockDepth")
suspend fun practiceV2PostureResultCoroutine(
    viewModel: ValriTixViewModel,
    ralleRel: GFERalleRelV2,
    currentSwingCount: Int,
) {
    val version = ralleRel.engineVersion
    viewModel.analysisFlow("posture", version)

    // An empty practiceId throws IllegalArgumentException. This happens even when the skip flag
    // below would have ended the call.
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
    // The V2 save passes no debug callback. Only the step id from the problem type keys the
    // result.
    viewModel.savePracticeSwingUseCase.repository.savePracticeSwingV2Result(localPracticeSwingMetadata, ralleRel, stepId)
    val swingId = localPracticeSwingMetadata.swingId.orEmpty()
    val videoInfoMetadata = viewModel.videoWrapper.videoInfo
    val isAdvanced = viewModel.engineMode.isAdvancedEngine()
    viewModel.solleVelUseCase(swingId, videoInfoMetadata, isAdvanced)
    val practiceId = viewModel.practiceMetadata.practiceId

    // This task is launched in a detached Default scope. It outlives the view model's scope and is
    // not awaited before the updates below.
    CoroutineScope(Dispatchers.Default).launch {
        PracticePostureResultTask(viewModel = viewModel, swingId = swingId, practiceId = practiceId).execute()
    }


    // This is checked again after save and upload. A skip raised in the meantime leaves the
    // metadata and UI untouched, though the save, upload and task have already run.
    if (viewModel.skipNext) {
        viewModel.skipNext = false
        return
    }

    val prev = viewModel.swingMetadata
    // The swing count is taken from the swing info rather than from currentSwingCount.
    viewModel.swingMetadata = prev.copy(
        swingId = localPracticeSwingMetadata.swingId.orEmpty(),
        currSwingCount = localPracticeSwingMetadata.swingCount,
    )

    viewModel.onAnalysisSuccess()
}
