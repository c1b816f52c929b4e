package app.swing

import app.di.SemanticVersion
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.db.pro.ProSwingEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEMovement
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERenderItemGenerator
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESteps
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingPlane
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo

class ProSwingMetadata {
    var ralleRel: GFERalleRel? = null
    var compareMetadata: SwingGuidelineGenerator? = null
    var engineVersion: String? = null
    var initialized = false
        private set

    var addressImagePath = ""
    var videoPath: String = ""
    var steps: GFESteps = GFESteps()

    init {
        GFESwingTempo()
    }

    val isEngineSupported: Boolean
        get() {
            if (engineVersion.isNullOrEmpty()) return false
            val engineVer = SemanticVersion.parse(engineVersion!!)
            val availableVer = SemanticVersion.parse("2.76.0")
            return engineVer >= availableVer
        }

    val isAdvancedEngine2: Boolean
        get() {
            val version = ralleRel?.engineVersion ?: ""
            if (version.isEmpty()) return false
            val mode = GFEEngineMode.fromVersionPrefix(version)
            return mode.isAdvancedEngine()
        }

    val movement: GFEMovement
        get() {
            if (!isAdvancedEngine2) return GFEMovement()
            return ralleRel?.getMovement() ?: GFEMovement()
        }

    val poseDirection: GFEPoseDirection
        get() = ralleRel?.getPoseDirection() ?: GFEPoseDirection.SIDE

    val renderItemGenerator: GFERenderItemGenerator?
        get() = compareMetadata ?: ralleRel

    val roiMetadata: RoiMetadata
        get() = ralleRel?.getRoiMetadata() ?: RoiMetadata()

    fun loadProSwing(proSwingEntity: ProSwingEntity) {
        val resultPath = "${proSwingEntity.mediaPath}/.step_image"
        videoPath = "${proSwingEntity.mediaPath}/.video.mp4"
        addressImagePath = "${proSwingEntity.mediaPath}/.step_image/.address.jpg"
        if (proSwingEntity.resultJson.isEmpty()) {
            CommonUtils.logMessage("TAG_DEBUG", "pro swing result init Failed, resultJson is empty")
            return
        }
        val ralleRel = GFERalleRel.createGFERalleRelForPro(
            proSwingEntity.resultJson,
            resultPath,
            GFECameraId.BACK
        )

        steps = ralleRel.getSteps()

        if (ralleRel.getSwingTempoForSave() == null) {
            GFESwingTempo()
        }
        this.ralleRel = ralleRel
        this.compareMetadata = SwingGuidelineGenerator(this)
        initialized = true
        CommonUtils.logMessage(
            "TAG_DEBUG",
            "pro swing Result init in AllaRenMetadata? : ${ralleRel.isStepsSet()}"
        )
    }

    fun getSwingPlane(): GFESwingPlane {
        if (!isAdvancedEngine2) return GFESwingPlane()
        return ralleRel?.getSwingPlane() ?: GFESwingPlane()
    }

    fun getSwingScore(): Float {
        return ralleRel?.getSwingScore() ?: 0f
    }

    fun hasValidSteps(): Boolean {
        return ralleRel != null && steps.isValid()
    }

    fun getFrameIndex(stepId: GFEStepId): Int = steps.getFrameIndex(stepId)
}
