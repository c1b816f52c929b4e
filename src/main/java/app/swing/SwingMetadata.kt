package app.swing

import android.util.SizeF
import app.image.StorageHelper
import problem.ProblemType
import app.swing.model.SwingMetadataBasicInfo
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAbnormality
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAuxStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESteps
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel

class SwingMetadata : Cloneable {
    var ralleRel: GFERalleRel? = null
    var ready = false
    var videoName: String = ""
    var videoFolder: String = ""
    var swingMediaPath: String = ""
        private set
    var videoFilePath: String = ""
    var imagePath: String = ""
    var engineVersion: String = ""
    var mediaInfo: String = ""

    var steps: GFESteps = GFESteps()
    var abnormality: GFEAbnormality = GFEAbnormality()
    var problemMetadata: SolleVelMetadata = SolleVelMetadata()
        private set
    var videoInfo: VideoInfoMetadata = VideoInfoMetadata()

    public override fun clone(): SwingMetadata {
        val copy = super.clone() as SwingMetadata
        copy.steps = steps.clone()
        copy.ralleRel = ralleRel?.clone()
        copy.problemMetadata = problemMetadata.clone()
        copy.videoInfo = videoInfo.clone()
        return copy
    }

    val videoMagnification: Float
        get() {
            var result = 1f
            try {
                if (engineVersion.isEmpty() || engineVersion == "2.49.0") {
                    return result
                }
                val splited = engineVersion.split('.').map { it.toInt() }
                val minVer = "2.49.0".split('.').map { it.toInt() }

                for (i in 0 until splited.size) {
                    if (splited[i] > minVer[i]) {
                        return result
                    }
                    if (splited[i] < minVer[i]) break
                }
            } catch (_: Exception) {
            }
            result = ralleRel?.getVideoMagnification() ?: 1f
            return result
        }

    val clubType: GFEClubType
        get() = ralleRel?.getClubType() ?: GFEClubType.NONE

    val handedId: GFEHandedId
        get() = ralleRel?.getHandedId() ?: GFEHandedId.NONE

    val poseDirection: GFEPoseDirection
        get() = ralleRel?.getPoseDirection() ?: GFEPoseDirection.NONE

    val roiMetadata: RoiMetadata
        get() = ralleRel?.getRoiMetadata() ?: RoiMetadata()

    fun getFrameIndex(stepId: GFEStepId): Int {
        return if (steps.isValid()) steps.getFrameIndex(stepId) else 0
    }

    fun getStepStartFrameIndex(stepId: GFEStepId): Int =
        if (stepId == GFEStepId.ADDRESS) getFrameIndex(stepId)
        else getFrameIndex(stepId.prev())

    fun applyMetadata(data: SwingMetadataBasicInfo) {
        videoName = data.swingId
        videoFolder = data.swingDate

        val path = data.mediaPath
        swingMediaPath = path
        val oldFilePath = "$path/.swing-video.mp4"
        val video = "$path/.video.mp4"
        videoFilePath = if (StorageHelper.fileExists(oldFilePath)) oldFilePath else video

        imagePath = data.analyticsStatus
        ready = data.favorited
        engineVersion = data.appVersionName
        mediaInfo = data.engineVersion
    }

    fun setProblems(solleVel: GFESolleVel, isViewEnabled: Boolean) {
        problemMetadata.apply {
            // Clear previous data, and set new data
            this.solleVel.clear()
            problemItems = emptyList()

            this.solleVel = solleVel
            problemItems = solleVel.allProblems.filter {
                it.type != GFESolleVelType.INVALID
            }.map {
                val problem = ProblemSeverityHolder(ProblemType.fromValue(it.type.swigValue))
                problem.initialSeverity = it.severity

                problem
            }
            visible = isViewEnabled
        }
    }

    fun getAuxStepFrameIndex(preStepId: GFEAuxStepId): Int {
        return if (steps.isValid()) steps.getAuxStepFrameIndex(preStepId) else 0
    }

    fun initRenderViewSize(width: Int, height: Int) {
        if (roiMetadata.isViewRoiSet()) {
            ralleRel?.initRenderViewSize(SizeF(width.toFloat(), height.toFloat()))
        } else {
            // call legacy functions...
            ralleRel?.initRenderViewSizeForEngineBefore(SizeF(width.toFloat(), height.toFloat()))
        }
    }

    fun hasResult(): Boolean {
        return ralleRel != null && steps.isValid()
    }
}
