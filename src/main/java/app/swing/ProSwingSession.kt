/*
 * Holds the state of one loaded pro swing: its media folder, the engine result parsed from stored
 * JSON, the steps and tempo taken from that result, and a guideline generator bound to this
 * session. load must run before the rest is useful. Until it succeeds, result is null, steps and
 * tempo keep their empty defaults, and isReady returns false. The path helpers only append fixed
 * names to mediaPath.
 */
package app.swing

import app.support2.CommonUtils.Companion.logMessage
import kr.co.jaltabex.zenlevik.data.db.pro.ProSwingEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAuxStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESteps
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo

class ProSwingSession() {
    var settingProId: Long = 1000
    var mediaPath: String = ""
    var steps: GFESteps = GFESteps()
    var result: GFERalleRel? = null
    var tempo: GFESwingTempo = GFESwingTempo()
    var guidelines: ProSwingGuidelineGenerator? = null

    fun stepImagePath(): String {
        return "${mediaPath}/.step_image"
    }

    fun videoPath(): String {
        return "${mediaPath}/.video.mp4"
    }

    fun roiMetadata(): RoiMetadata {
        return result?.getRoiMetadata() ?: RoiMetadata()
    }

    fun frameIndex(stepId: GFEStepId): Int {
        return steps.getFrameIndex(stepId)
    }

    fun auxStepFrameIndex(auxStepId: GFEAuxStepId): Int {
        // Aux frame lookups return 0 while the steps are invalid, instead of querying them.
        return when {
            steps.isValid() -> steps.getAuxStepFrameIndex(auxStepId)
            else -> 0
        }
    }

    fun load(proSwingEntity: ProSwingEntity) {
        settingProId = proSwingEntity.settingProId
        mediaPath = proSwingEntity.mediaPath
        val outFilePath = "${mediaPath}/.step_image"
        // An empty JSON leaves result, steps, tempo and guidelines as they were, although the id
        // and media path have already been overwritten.
        if (proSwingEntity.resultJson.isEmpty()) {
            logMessage(
                "TAG_DEBUG", "pro swing result init Failed, resultJson is empty"
            )
            return
        }

        result = GFERalleRel.createGFERalleRelForPro(
            proSwingEntity.resultJson, outFilePath, GFECameraId.BACK
        )

        steps = result!!.getSteps()
        tempo = result!!.getSwingTempoForSave() ?: GFESwingTempo()
        guidelines = ProSwingGuidelineGenerator(this)

        logMessage(
            "TAG_DEBUG", "pro swing Result init ? : ${result?.isStepsSet()}")
    }

    fun isReady(): Boolean {
        return result != null && steps.isValid()
    }
}
