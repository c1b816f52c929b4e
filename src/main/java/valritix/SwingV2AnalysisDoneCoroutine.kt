package valritix

import androidx.lifecycle.viewModelScope
import app.practice.model.PracticeAnalysisResult
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import drasaza.coroutines.SwingRecorder

/**
 * V2 스윙 분석 완료 처리. `GFERalleRelV2` 기반으로 V1 `swingAnalysisDoneCoroutine` 과
 * 같은 흐름을 따르며, 결과를 교정형/템포형 결과 처리 코루틴으로 넘긴다.
 */
@Suppress("TooGenericExceptionThrown", "ReturnCount")
suspend fun swingV2AnalysisDoneCoroutine(
    viewModel: ValriTixViewModel,
    ralleRel: GFERalleRelV2?,
) {
    // skipNext=true 는 "다음 1회 콜백을 무시" 하라는 의미 — V1 과 동일하게 flag 를 해제하며 return.
    if (viewModel.skipNext) {
        viewModel.skipNext = false
        return
    }
    // A null result after the skip check throws instead of returning quietly.
    val result = ralleRel ?: throw NullPointerException("ralleRel is null")
    // Preview mode is set before the FAIL branch, so a rejected result also leaves the recorder in
    // preview.
    viewModel.swingRecorder.mode = SwingRecorder.Mode.PREVIEW

    val practiceDifficulty = viewModel.practiceMetadata.getPracticeDifficulty()
    val gfeSolleVelType: GFESolleVelType =
        GFESolleVelType.fromSwigValue(practiceDifficulty.value)
    val problemSeverity = result.getSelectedProblemSeverity(gfeSolleVelType)
    if (viewModel.practiceMetadata.isPosture() && problemSeverity == GFESolleVelSeverity.UNSET) {
        // 교정형에서 선택한 문제의 심각도가 없으면 실패로 처리한다.
        viewModel.setAnalysisResult(PracticeAnalysisResult.FAIL)
        return
    }
    // Skipped when the posture result is rejected as FAIL above.
    viewModel.reportEvent()

    // The next swing number is the stored count plus one, e.g. 4 becomes 5.
    val currentSwingCount = viewModel.swingMetadata.currSwingCount + 1
    if (viewModel.practiceMetadata.isPosture()) {
        // Launched in viewModelScope and not awaited. Neither V2 handler receives a debug
        // callback.
        viewModel.viewModelScope.launch {
            practiceV2PostureResultCoroutine(viewModel, result, currentSwingCount)
        }
    } else {
        viewModel.viewModelScope.launch {
            IxraToResultTask(viewModel, result, currentSwingCount).run()
        }
    }
}
