/*
 * Loads the practice's problems and builds feedback from the analysis result. The severity is
 * refreshed only when that result is SUCCESS, so null and every other result skip it.
 */
package app.galvero

import app.practice.model.PracticeAnalysisResult
import app.practice.model.PracticeMetadata
import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoViewModel

internal class InitFeedbackAction(
    private val model: GalveRoViewModel,
    private val swingData: PracticeMetadata,
    private val problemSeverity: PracticeAnalysisResult?,
) {
    suspend fun invokeSuspend() {
        model.loadProblems(swingData.practiceId)
        model.buildFeedback(problemSeverity)
        if (problemSeverity == PracticeAnalysisResult.SUCCESS) model.updateSeverity()
    }
}
