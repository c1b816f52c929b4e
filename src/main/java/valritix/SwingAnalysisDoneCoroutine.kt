package valritix

import androidx.lifecycle.viewModelScope
import app.practice.model.PracticeAnalysisResult
import app.swing.EngineDebugInfoMetadata
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import drasaza.coroutines.SwingRecorder

/**
 * V1 스윙 분석 완료 처리. 분석 결과와 [callback] 을 교정형/템포형 결과 처리 코루틴으로 넘긴다.
 */
suspend fun swingAnalysisDoneCoroutine(
    viewModel: ValriTixViewModel,
    ralleRel: GFERalleRel?,
    callback: EngineDebugInfoMetadata,
) {
    // skipNext=true 는 "다음 1회 콜백을 무시" 하라는 의미이므로
    // skipNext 를 false 로 되돌리고 이번 콜백은 처리하지 않는다.
    if (viewModel.skipNext) {
        viewModel.skipNext = false
        return
    }
    // A null result past the skip check throws, so a missing engine result surfaces as an
    // exception instead of a silent return.
    val result = ralleRel ?: throw NullPointerException("ralleRel is null")
    // The recorder goes to preview before any outcome branch, so the FAIL path below also leaves
    // it in preview.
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
    // Only results that are not rejected reach this point; the FAIL return never reports the
    // swing.
    viewModel.reportEvent()

    // The handlers get one past the stored count, e.g. stored 2 gives swing 3.
    val currentSwingCount = viewModel.swingMetadata.currSwingCount + 1
    if (viewModel.practiceMetadata.isPosture()) {
        // Handling runs in its own coroutine, so this function returns before saving or upload
        // finish.
        viewModel.viewModelScope.launch {
            practicePostureResultCoroutine(viewModel, result, currentSwingCount, callback)
        }
    } else {
        viewModel.viewModelScope.launch {
            practiceIxraToResultCoroutine(viewModel, result, currentSwingCount, callback)
        }
    }
}
