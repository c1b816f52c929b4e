/*
 * Converts between engine analysis results and stored swing records in both directions.
 * GFERalleRel and GFERalleRelV2 results become SwingEntity or SwingV2Entity rows stamped with the
 * current uid, local date-time and time-zone offset, and those rows in turn become SwingProfile,
 * SwingHistoryDTO and InAppReviewSwingData views. The first-generation path relies on StepsMapper
 * to serialize the steps into pose and step JSON and gives up with null if either fails, while the
 * V2 path stores no pose or step JSON at all. Practice records go the other way and are rebuilt
 * into a GFERalleRel through PoseAndStepMapper and RoiMapper. The object keeps no state of its
 * own; the entity builders read UserInfoState and the clock each time they are called.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.mapper

import analytics.AnalyticsStatus

import app.firebase.UserInfoState

import app.swing3.InAppReviewSwingData
import app.swing3.SwingProfile

import java.util.Date

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.roi.PracticeRoiEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep.PracticePoseAndStepEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Entity
import kr.co.jaltabex.zenlevik.data.dto.SwingHistoryDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingConfig
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

import app.support2.CommonUtils

import app.swing4.SwingOrientationTables
import app.swing4.SwingType

import app.time.DateFormatter

internal object RalleRelMapper {

    /**
     * Delegates to GFERalleRel.createForPracticeResult and passes the camera id through unchanged;
     * a null from that factory goes straight back to the caller.
     */
    fun toRalleRelV2FromJsonString(resultJson: String, cameraId: GFECameraId): GFERalleRel? {
        return GFERalleRel.createForPracticeResult(resultJson, cameraId)
    }

    /**
     * Returns null when either the pose or the steps JSON cannot be built from ralleRel.steps;
     * no entity is created in that case.
     */
    fun toEntityFrom(
        swingId: String,
        parentId: String,
        mediaPath: String,
        videoType: SwingType,
        analyticsStatus: AnalyticsStatus,
        isCloudUploaded: Boolean,
        ralleRel: GFERalleRel
    ): SwingEntity? {
        // Steps 데이터 변환 (실패 시 null 리턴)
        val poseJsonString = StepsMapper.toPoseJsonStringFrom(ralleRel.getSteps()) ?: return null
        // Both JSON strings come from the same steps list, and the pose string is built first, so
        // a pose failure returns before step serialization is even attempted.
        val stepsJsonString = StepsMapper.toStepsJsonStringFrom(ralleRel.getSteps()) ?: return null

        val swingConfig: GFESwingConfig = ralleRel.getSwingConfig()
        val analyzedScore = ralleRel.getSwingScore()
        val versionModel = ralleRel.getModelVersion()
        val versionRawData = ralleRel.engineVersion
        // Read at mapping time, so the row is attributed to whatever uid UserInfoState holds at
        // that moment, not at the moment the swing was recorded.
        val userUid = UserInfoState.uid
        val versionAppString =
            ZenleVikApp.AppHelper.getLocalizedString(R.string.version_app, null)

        // The arguments are positional, so their order must match the SwingEntity constructor
        // exactly; the trailing comments name each target field. Enum settings are stored as their
        // swigValue ints. The swing date and the time-zone offset are both taken now, and
        // toSwingHistoryDTO later reads them back as a pair to build a timestamp.
        val swingEntity = SwingEntity(
            swingId,                                        // swingId
            userUid,                                        // swingUid
            DateFormatter.instance.formatDateTime(Date()),      // swingDate
            parentId,                                       // parentId
            DateFormatter.instance.currentTimeZoneOffset(), // timeZone
            versionModel,                                   // versionModel
            versionRawData,                                 // versionRawData
            "2.80.1",                                       // versionApp
            false,                                          // isUploadSuccess
            false,                                          // isSyncedCloudMediaData
            isCloudUploaded,                                // isUploaded
            versionAppString,                               // hitter
            swingConfig.handedId.swigValue,                 // hand
            mediaPath,                                      // mediaPath
            videoType.value,                                // videoType
            swingConfig.clubType.swigValue,                 // clubType
            swingConfig.poseDirection.swigValue,            // poseType
            swingConfig.cameraId.swigValue,                 // cameraId
            analyzedScore,                                  // score
            analyticsStatus.value,                          // analyticsStatus
            String(),                                       // engineVersion
            poseJsonString,                                 // poseJson
            stepsJsonString,                                // steps
            // 나머지 상태 플래그
            false,
            true,
            false,
            true,
            true
        )

        CommonUtils.logMessage("TAG_DEBUG", "swing Result entity : $swingEntity")

        return swingEntity
    }

    /**
     * Sets isAdvancedEngine to false; the SwingV2Entity overload sets it to true, and that flag is
     * the only field in which the two mappings differ.
     */
    fun SwingEntity.toSwingProfile(): SwingProfile {
        return SwingProfile(
            swingId = swingId,
            isAdvancedEngine = false,
            localTime = swingDate,
            timeZone = timeZone,
            mediaPath = mediaPath,
            favorite = favorited,
            analyzed = analyzed,
            isUploadSuccess = isUploadSuccess,
            isSyncedCloudMediaData = isSyncedCloudMediaData,
        )
    }

    /**
     * rawDatapath comes from the caller rather than from the entity. time combines the stored
     * local date string with its offset through toTimestamp, and hand is turned from its stored
     * int into a name through SwingOrientationTables.
     */
    fun SwingEntity.toSwingHistoryDTO(
        localRawDataPath: String
    ): SwingHistoryDTO {
        return SwingHistoryDTO(
            score = score,
            time = DateFormatter.instance.toTimestamp(swingDate, timeZone),
            favorited = favorited,
            analyzed = analyzed,
            deleted = deleted,
            modelVersion = versionModel,
            appVersion = versionApp,
            rawDatapath = localRawDataPath,
            type = videoType,
            analyticsStatus = analyticsStatus,
            parentId = parentId,
            hand = SwingOrientationTables.getHandedName(hand),
        )
    }

    /**
     * Keeps only the id, media path and date, which are all the fields InAppReviewSwingData is
     * given here.
     */
    fun SwingEntity.toInAppReviewSwingData(): InAppReviewSwingData {
        return InAppReviewSwingData(
            swingId = swingId,
            mediaPath = mediaPath,
            swingDate = swingDate,
        )
    }

    fun toRalleRelFrom(
        practiceEntity: PracticeEntity,
        practiceSwingEntity: PracticeSwingEntity,
        practicePoseAndStepEntity: PracticePoseAndStepEntity,
        practiceRoiEntity: PracticeRoiEntity
    ): GFERalleRel {
        // The camera id is always GFECameraId.NONE for results rebuilt from practice records,
        // while pose direction, club type and hand are decoded from the indices stored on
        // PracticeEntity.
        val config = GFESwingConfig(
            poseDirection = GFEPoseDirection.fromSwigValue(practiceEntity.poseDirectionIdx),
            clubType = GFEClubType.fromSwigValue(practiceEntity.clubTypeIdx),
            cameraId = GFECameraId.NONE,
            handedId = GFEHandedId.fromSwigValue(practiceEntity.hand),
        )
        // Steps and ROI come from their own mappers and the model version from the practice swing
        // row, so the four entities passed in should all describe the same practice swing for the
        // result to be consistent.
        return GFERalleRel(
            swingConfig = config,
            steps = PoseAndStepMapper.toStepsFrom(practicePoseAndStepEntity),
            roi = RoiMapper.toRoiFrom(practiceRoiEntity),
            gfeModelVersion = practiceSwingEntity.versionModel
        )
    }

    // --- V2 Entity Mapping ---

    fun toV2EntityFrom(
        swingId: String,
        parentId: String,
        mediaPath: String,
        videoType: SwingType,
        analyticsStatus: AnalyticsStatus,
        isCloudUploaded: Boolean,
        ralleRel: GFERalleRelV2
    ): SwingV2Entity {
        // Unlike toEntityFrom, this builder never returns null, because no steps JSON is built;
        // the setting fields are read straight from the result's swingConfig.
        val swingConfig: GFESwingConfig = ralleRel.swingConfig

        // The arguments are positional, like the first-generation builder, but versionModel is
        // fixed at 2 instead of read from the result. There are no engineVersion, poseJson or
        // steps arguments, so the five state flags follow analyticsStatus directly.
        val swingEntity = SwingV2Entity(
            swingId,                                                            // swingId
            UserInfoState.uid,                                                  // swingUid
            DateFormatter.instance.formatDateTime(Date()),                          // swingDate
            parentId,                                                           // parentId
            DateFormatter.instance.currentTimeZoneOffset(),                     // timeZone
            2,                                                                  // versionModel
            ralleRel.engineVersion,                                          // versionRawData
            "2.80.1",                                                           // versionApp
            false,                                                              // isUploadSuccess
            false,                                                              // isSyncedCloudMediaData
            isCloudUploaded,                                                    // isUploaded
            ZenleVikApp.AppHelper.getLocalizedString(R.string.version_app, null), // hitter
            swingConfig.handedId.swigValue,                                     // hand
            mediaPath,                                                          // mediaPath
            videoType.value,                                                    // videoType
            swingConfig.clubType.swigValue,                                     // clubType
            swingConfig.poseDirection.swigValue,                                // poseType
            swingConfig.cameraId.swigValue,                                     // cameraId
            ralleRel.swingScore,                                             // score
            analyticsStatus.value,                                              // analyticsStatus
            // 나머지 상태 플래그
            false,
            true,
            false,
            true,
            true
        )

        CommonUtils.logMessage("TAG_DEBUG", "swing Result entity : $swingEntity")

        return swingEntity
    }

    fun SwingV2Entity.toInAppReviewSwingData(): InAppReviewSwingData {
        return InAppReviewSwingData(
            swingId = swingId,
            mediaPath = mediaPath,
            swingDate = swingDate,
        )
    }

    /**
     * The same mapping as the SwingEntity overload except that isAdvancedEngine is true, so a
     * SwingProfile still shows which kind of entity it came from.
     */
    fun SwingV2Entity.toSwingProfile(): SwingProfile {
        return SwingProfile(
            swingId = swingId,
            isAdvancedEngine = true,
            localTime = swingDate,
            timeZone = timeZone,
            mediaPath = mediaPath,
            favorite = favorited,
            analyzed = analyzed,
            isUploadSuccess = isUploadSuccess,
            isSyncedCloudMediaData = isSyncedCloudMediaData,
        )
    }

    /**
     * Mirrors the SwingEntity overload field for field; modelVersion is the stored versionModel,
     * which toV2EntityFrom always writes as 2.
     */
    fun SwingV2Entity.toSwingHistoryDTO(
        localRawDataPath: String
    ): SwingHistoryDTO {
        return SwingHistoryDTO(
            score = score,
            time = DateFormatter.instance.toTimestamp(swingDate, timeZone),
            favorited = favorited,
            analyzed = analyzed,
            deleted = deleted,
            modelVersion = versionModel,
            appVersion = versionApp,
            rawDatapath = localRawDataPath,
            type = videoType,
            analyticsStatus = analyticsStatus,
            parentId = parentId,
            hand = SwingOrientationTables.getHandedName(hand),
        )
    }
}
