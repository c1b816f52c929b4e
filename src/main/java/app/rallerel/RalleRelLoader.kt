/*
 * Rebuilds a swing's stored analysis as a SwingMetadata object from the repository's local stores.
 * jalviRaInfo reads both the v1 and v2 swing records for an id, takes the engine version from v1
 * first and v2 otherwise, and picks one of two builders by engine mode. The v1 builder assembles
 * the engine result from separately stored steps, region of interest, config fields and
 * abnormality. The v2 builder recreates it from a saved engine result JSON. A missing record or a
 * thrown exception yields null rather than an error.
 */
package app.rallerel

import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Entity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAbnormality
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingConfig
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.StepsMapper
import app.domain.repo.RalleRelRepository
import app.support2.CommonUtils
import app.swing.SwingMetadata
import app.swing.VideoInfoMetadata

class RalleRelLoader(private val sources: RalleRelRepository) {
    /**
     * Returns null when neither record has an engine version, when the record the chosen builder
     * needs is absent, or when a builder throws; only the last case is logged.
     */
    suspend fun jalviRaInfo(swingId: String): SwingMetadata? {
        val swingV1Entity = sources.swingDao.readSwing(swingId)
        val swingV2Entity = sources.swingV2Dao.readSwing(swingId)
        // When both records exist, the v1 version decides the engine mode.
        val engineVersion = swingV1Entity?.versionEngine ?: swingV2Entity?.versionEngine
        if(engineVersion == null) {
            return null
        }
        val engineMode = GFEEngineMode.fromVersionPrefix(engineVersion)
        try {
            // advanced engine results are built from the v2 swing record, the others from v1
            return when(engineMode.isAdvancedEngine()) {
                // The elvis return exits jalviRaInfo itself with null, not just this branch.
                true -> buildV2Result(swingId, swingV2Entity ?: return null)
                false -> buildV1Result(swingId, swingV1Entity ?: return null)
            }
        } catch (e: Exception) {
            CommonUtils.logMessage("TAG_DEBUG", "exception init swing metadata from swing result repository. engine Version : $engineMode, exception : $e")
            return null
        }
    }

    private suspend fun buildV1Result(swingId: String, swingV1Entity: SwingEntity): SwingMetadata {
        val swingV1AuxStepEntity = sources.swingLocalDataSource.jalviRaAuxStepEntity(swingId)
        val solleVel = sources.swingLocalDataSource.jalviRaProblems(swingId)
        val roiMetadata = sources.swingLocalDataSource.loadRoiMetadata(swingId)
        val videoInfo = sources.loadVideoInfo(swingId, false)
        val swingBasicInfo = sources.loadBasicInfo(swingId, false)
        // A missing stored abnormality falls back to a default GFEAbnormality, so v1 metadata
        // always gets one.
        val swingAbnormality = sources.loadAbnormality(swingId) ?: GFEAbnormality()
        return SwingMetadata().apply {
            val direction = GFEPoseDirection.fromSwigValue(swingV1Entity.dirType)
            val clubType = GFEClubType.fromSwigValue(swingV1Entity.clubType)
            val cameraId = GFECameraId.fromSwigValue(swingV1Entity.camera)
            val handed = GFEHandedId.fromSwigValue(swingV1Entity.hand)
            val config = GFESwingConfig(direction, clubType, cameraId, handed)
            // Steps are built from both the main record and the auxiliary step entity, and the
            // same array is assigned to steps and passed to GFERalleRel.
            val stepArray = StepsMapper.toStepsFrom(swingV1Entity, swingV1AuxStepEntity)
            // Copied so the engine result holds its own ROI instance rather than the one returned
            // by loadRoiMetadata.
            val roi = roiMetadata.roi.copy()
            steps = stepArray
            ralleRel = GFERalleRel(config, stepArray, roi, swingBasicInfo.modelVersion, config.cameraId).apply {
                setSwingScore(swingBasicInfo.swingScore)
            }
            applyMetadata(swingBasicInfo)
            this.videoInfo = VideoInfoMetadata(duration = videoInfo.duration, fps = videoInfo.fps, extractFrameCount = videoInfo.extractedFrameCount)
            setProblems(solleVel, swingBasicInfo.isAnalyzed)
            abnormality = swingAbnormality
        }
    }

    private suspend fun buildV2Result(swingId: String, swingV2Entity: SwingV2Entity): SwingMetadata {
        // A missing engine result JSON throws here; jalviRaInfo catches it, logs it and returns
        // null.
        val engineResultJsonString = sources.loadEngineResultJson(swingId) ?: throw NullPointerException("engine result is null")
        val solleVel = sources.swingV2LocalDataSource.jalviRaProblems(swingId)
        // These loaders get true here where buildV1Result passes false.
        val videoInfo = sources.loadVideoInfo(swingId, true)
        val swingBasicInfo = sources.loadBasicInfo(swingId, true)
        return SwingMetadata().apply {
            val cameraId = GFECameraId.fromSwigValue(swingV2Entity.camera)
            // Unlike v1, steps and abnormality are read back from the recreated result instead of
            // separate stored records, and the v2 entity supplies only the camera id.
            val result = GFERalleRel.createForLoad(engineResultJsonString, swingBasicInfo.mediaPath, cameraId)
            steps = result.getSteps()
            abnormality = result.getSwingAbnormality()
            result.setSwingScore(swingBasicInfo.swingScore)
            ralleRel = result
            applyMetadata(swingBasicInfo)
            this.videoInfo = VideoInfoMetadata(duration = videoInfo.duration, fps = videoInfo.fps, extractFrameCount = videoInfo.extractedFrameCount)
            setProblems(solleVel, swingBasicInfo.isAnalyzed)
        }
    }
}
