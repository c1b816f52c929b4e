/*
 * Sets up the practice report view model for one session. It records the session as the current
 * problem, then loads its detail and ghost image path. It publishes the swing frames, the rounded
 * score, the frame count and whether the practice finished.
 */
package evtanor

import androidx.lifecycle.viewModelScope
import app.practice.model.PracticeMetadata
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportViewModel
import app.support2.CommonUtils.Companion.roundToOneDecimal

class InitSuspendLambda(
    private val model: PracticeReportViewModel,
    private val session: PracticeMetadata,
    private val problemKey: String,
) {
    suspend fun invoke() {
        // Read first and later passed to getProGhostImagePath as its update flag.
        val updateGhost = model.cacheStore.isProblemChanged()
        val practiceId = session.practiceId

        model.currentProblem = session

        val isAdvancedEngine = session.isAdvancedEngine
        val practiceDetail = model.reportRepository.dataSource.getPracticeDetail(practiceId, isAdvancedEngine)
        val ghostImagePath = model.getProGhostImagePath(session, updateGhost)

        // 현재 문제의 스윙 목록은 별도 코루틴에서 불러온다
        val swingAngle = session.dorriRa.themeNameIndex
        // Not awaited, so reportItems and ghostImagesFlow may still be empty when this method
        // returns.
        model.viewModelScope.launch {
            CurrentProblemSwingsLambda(model, practiceId, isAdvancedEngine, swingAngle).invoke()
        }

        model.swingFramesFlow.value = model.reportMapper.resolveSwingImagePaths(
            practiceId,
            problemKey,
            ghostImagePath,
            session.isAdvancedEngine,
        )

        // A missing detail or score falls back to 0 before rounding.
        model.progressFlow.value = roundToOneDecimal(practiceDetail?.score ?: 0f).toFloat()
        model.messageFlow.emit(model.swingFramesFlow.value.size)
        // This is true only when the detail exists and its status equals "finish" exactly.
        model.reportItemsFlow.emit(practiceDetail?.status == "finish")
    }
}
