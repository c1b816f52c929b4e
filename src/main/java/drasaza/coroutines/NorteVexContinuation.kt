/*
 * Builds and shows the feedback for a representative swing. The swing's metadata supplies the
 * problem, handedness and score, and the tempo comes from ralleRelRepository. The result is posted
 * to cameraSettingsState before norteVexTimer is launched. If the metadata is missing, an error is
 * reported and nothing is posted.
 */
package drasaza.coroutines

import androidx.lifecycle.viewModelScope
import problem.PostureProblemInfo
import app.swing.IxraToMetadata
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel
import nortevex.NorteVexMetadata

suspend fun norteVexContinuation(
    model:          DrasaZaViewModel,
    representSwingId: String
) {
    val metadata = model.swingMetaRepository.jalviRaInfo(representSwingId)
        ?.clone()
        ?: return model.reportError("Cannot get swing metadata", true)
    val problem = metadata.problemMetadata
        .solleVel.representativeProblem
    // A missing tempo falls back to a default IxraToMetadata.
    val tempo   = model.ralleRelRepository(representSwingId, model.engineMode)
        ?: IxraToMetadata()
    // Rhythm is passed only when feedback is enabled; otherwise -1f is passed.
    val rhythm  = if (model.isFeedbackEnabled) tempo.rhythm else -1f
    val feedback = NorteVexMetadata(
        problemTitleResId = PostureProblemInfo.from(problem.type.swigValue).stringResId,
        handedId        = metadata.handedId,
        problemSeverity = problem.severity,
        swingScore      = metadata.ralleRel?.getSwingScore() ?: 0f,
        swingRhythm     = rhythm,
        currentSwingCount = model.analyzedSwingCount,
        goalSwingCount    = model.maxSwingCount,
        isFakePerfect   = metadata.imagePath == "fake-perfect"
    )

    model.cameraSettingsState.value = feedback
    // The timer runs in its own coroutine, so this function returns right after posting the
    // feedback.
    model.viewModelScope.launch { model.norteVexTimer() }
}
