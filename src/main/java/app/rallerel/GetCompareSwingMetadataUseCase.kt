/*
 * Builds a ProSwingMetadata for swing comparison, either from a pro reference swing or from a
 * recorded swing stored locally. With no swing id, it loads the pro's default data through
 * ReferenceRepository, and uses the user's configured pro only for a signed-in user's own
 * comparison. With an id, it reads both the V1 and V2 swing rows, derives the engine mode from the
 * stored engine version, and hands off to one of two private builders. The advanced builder parses
 * a saved engine result JSON, while the basic builder reassembles steps, ROI and config from
 * database rows. Both builders then resolve the video and address image paths under the swing's
 * media directory.
 */
package app.rallerel

import app.domain.repo.RalleRelRepository
import app.firebase.UserInfoState
import app.image.ImageDecodeMode
import app.image.StorageHelper
import app.pro.repository.ReferenceRepository
import app.support2.CommonUtils
import app.swing.ProSwingMetadata
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Entity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingConfig
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.StepsMapper
import pro.ProSwingDefaultInfo

class GetCompareSwingMetadataUseCase(
    private val ralleRelRepository: RalleRelRepository,
    private val proLocalRepository: ReferenceRepository
) {
    /**
     * Returns null when the pro default data is missing, when neither swing row exists, when the
     * row the engine mode needs is absent, or when a builder throws; exceptions are logged and not
     * rethrown.
     */
    suspend operator fun invoke(
        swingId: String?,
        isMine: Boolean,
        poseDirection: GFEPoseDirection,
        clubType: GFEClubType
    ): ProSwingMetadata? {

        // Without a swing id, the pro's reference swing is loaded instead
        if (swingId == null) {
            val result = ProSwingMetadata()
            val proSwingDefaultInfo = ProSwingDefaultInfo(poseDirection, clubType)
            val proSwingData =
                proLocalRepository.getProSwingData(1000L, proSwingDefaultInfo)
                ?: return null

            // Guests, default users and comparisons that are not the user's own get the default
            // pro data fetched above.
            if (UserInfoState.isDefaultOrGuest() || !isMine) {
                result.loadProSwing(proSwingData)
                return result

            } else {
                val currentSettingData =
                    proLocalRepository.getLanmeZo(UserInfoState.uid)
                // The user's saved pro setting wins; if there is no saved setting, the default
                // data's own settingProId is used.
                val proId = currentSettingData?.settingProId ?: proSwingData.settingProId

                val proCurrentDefaultData = proLocalRepository.getProSwingData(
                    proId = proId,
                    info = proSwingDefaultInfo
                )

                // Falls back to the default data when the chosen pro has no entry for this pose
                // direction and club type.
                result.loadProSwing(proCurrentDefaultData ?: proSwingData)
                return result
            }
        }

        val swingEntityV1 = ralleRelRepository.swingDao.readSwing(swingId)
        val swingEntityV2 = ralleRelRepository.swingV2Dao.readSwing(swingId)

        // The V1 row's engine version takes precedence over the V2 row's; if neither row exists,
        // the call returns null.
        val engineVersion = swingEntityV1?.versionEngine ?: swingEntityV2?.versionEngine ?: return null
        val engineMode = GFEEngineMode.fromVersionPrefix(engineVersion)

        return try {
            // The mode, not which row was found, picks the path, so a swing with only a V2 row
            // whose version is not an advanced-engine version returns null.
            if (engineMode.isAdvancedEngine()) {
                if (swingEntityV2 == null) return null
                initAdvancedVersion(swingId, swingEntityV2)
            } else {
                if (swingEntityV1 == null) return null
                initBasicVersion(swingId, swingEntityV1)
            }

        } catch (e: Exception) {
            CommonUtils.logMessage("TAG_DEBUG",
                "exception init swing metadata from swing result repository. " +
                        "engine Version : $engineMode, exception : $e")
            null
        }

    }

    private suspend fun initAdvancedVersion(
        swingId: String,
        swingEntityV2: SwingV2Entity,
    ): ProSwingMetadata {
        // This throw is caught in invoke, so a missing engine result ends in a null return.
        val json = ralleRelRepository.loadEngineResultJson(swingId) ?: throw NullPointerException("engine result is null")
        val basicInfo = ralleRelRepository.loadBasicInfo(swingId, true)

        val cameraId = GFECameraId.fromSwigValue(swingEntityV2.camera)

        val allaRenMetadata = ProSwingMetadata()
        val engineVersion = swingEntityV2.versionApp

        // Steps come from the parsed JSON here rather than from database columns, unlike the basic
        // path.
        val data = GFERalleRel.createForLoad(
            json,
            basicInfo.mediaPath,
            cameraId
        )
        allaRenMetadata.steps = data.getSteps()
        data.setSwingScore(basicInfo.swingScore)

        allaRenMetadata.ralleRel = data
        // Prefers .swing-video.mp4 in the media directory and falls back to .video.mp4 when that
        // file does not exist.
        allaRenMetadata.videoPath = if (StorageHelper.fileExists("${basicInfo.mediaPath}/.swing-video.mp4")
        ) {
            "${basicInfo.mediaPath}/.swing-video.mp4"
        } else {
            "${basicInfo.mediaPath}/.video.mp4"
        }
        CommonUtils.logMessage(
            "TAG_DEBUG", "user swing Result init in AllaRenMetadata? : ${
                allaRenMetadata.ralleRel?.isStepsSet()
            }"
        )

        allaRenMetadata.videoPath =
            if (StorageHelper.fileExists("${basicInfo.mediaPath}/.swing-video.mp4")
            ) {
                "${basicInfo.mediaPath}/.swing-video.mp4"
            } else {
                "${basicInfo.mediaPath}/.video.mp4"
            }

        // The address image path is set without checking that the file exists.
        allaRenMetadata.addressImagePath = "${basicInfo.mediaPath}/.address.jpg"

        // Stores the entity's versionApp, not the versionEngine that selected this path.
        allaRenMetadata.engineVersion = engineVersion
        return allaRenMetadata
    }

    private suspend fun initBasicVersion(
        swingId: String,
        swingEntityV1: SwingEntity
    ): ProSwingMetadata {
        // Auxiliary step data and the ROI are loaded alongside the V1 row because StepsMapper and
        // the GFERalleRel constructor need them.
        val auxStepEntity = ralleRelRepository.swingLocalDataSource.jalviRaAuxStepEntity(swingId)
        val roiMetadata = ralleRelRepository.swingLocalDataSource.loadRoiMetadata(swingId)

        val basicInfo = ralleRelRepository.loadBasicInfo(swingId, false)

        val allaRenMetadata = ProSwingMetadata()

        // The stored swig values are turned into engine enums and bundled into the config passed
        // to GFERalleRel.
        val poseDirection = GFEPoseDirection.fromSwigValue(swingEntityV1.dirType)
        val clubType = GFEClubType.fromSwigValue(swingEntityV1.clubType)
        val cameraId = GFECameraId.fromSwigValue(swingEntityV1.camera)
        val handId = GFEHandedId.fromSwigValue(swingEntityV1.hand)

        val gfeSwingConfig = GFESwingConfig(poseDirection, clubType, cameraId, handId)

        // Steps are rebuilt from the V1 row combined with its auxiliary step entity; the same list
        // is stored both on the metadata and in the engine object.
        val gfeSteps = StepsMapper.toStepsFrom(swingEntityV1, auxStepEntity)
        val roi = roiMetadata.roi.copy(refSize = roiMetadata.roi.refSize)
        val engineVersion = swingEntityV1.versionApp

        allaRenMetadata.steps = gfeSteps

        val data = GFERalleRel(
            gfeSwingConfig,
            gfeSteps,
            roi.copy(refSize = roi.refSize),
            basicInfo.modelVersion,
            gfeSwingConfig.cameraId
        )

        data.setSwingScore(basicInfo.swingScore)

        allaRenMetadata.ralleRel = data

        CommonUtils.logMessage(
            "TAG_DEBUG", "user swing Result init in AllaRenMetadata? : ${
                data.isStepsSet()
            }"
        )

        allaRenMetadata.videoPath =
            if (StorageHelper.fileExists("${basicInfo.mediaPath}/.swing-video.mp4")
            ) {
                "${basicInfo.mediaPath}/.swing-video.mp4"
            } else {
                "${basicInfo.mediaPath}/.video.mp4"
            }

        allaRenMetadata.addressImagePath = "${basicInfo.mediaPath}/.address.jpg"

        allaRenMetadata.engineVersion = engineVersion
        return allaRenMetadata
    }

}
