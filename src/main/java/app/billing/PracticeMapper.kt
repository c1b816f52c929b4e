/*
 * Translates practice records between local database rows from both V1 and V2 tables, domain
 * profiles, server request and DTO shapes, and engine problem objects. The profile builders for
 * each table pair differ only in isAdvancedEngine, which is false for V1 sources and true for V2,
 * so the flag carries a row's origin forward. The extension functions build the swing upload DTO
 * and the rhythm-practice registration request. They convert stored start and end strings to
 * timestamps using the row's own timeZone and turn club, pose and camera indices into names.
 * toSolleVel parses a stored result JSON into an engine problem and falls back to an empty object
 * when parsing fails.
 */
package app.billing

import app.practice.PracticeProfile
import app.practice.PracticeSwingProfile
import practice.PracticeStatus
import problem.ProblemType
import app.swing.VideoInfoMetadata
import app.swing4.SwingOrientationTables
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo.PracticeVideoInfoEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Entity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.problem.PracticeProblemV2Entity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Entity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo.PracticeVideoInfoV2Entity
import kr.co.jaltabex.zenlevik.data.dto.PracticeSwingDTO
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register.PracticeIxraToRegisterRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result.PracticeIxraToResultStatusDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.problem.GFEProblemV2
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import org.json.JSONObject

/**
 * Holds no state. Its functions come in V1/V2 pairs with identical bodies apart from the entity
 * type and the engine flag, so a change to one mapping must be repeated in its twin, or rows from
 * the two tables will map differently.
 */
object PracticeMapper {

    /**
     * The rhythm flag is true only for the exact practiceType "ixraTo". isV2Swing records
     * which table the row came from so later calls reach the matching V1 or V2 path.
     */
    fun toValriTix(entity: PracticeEntity): PracticeProfile {
        // Every field except the two flags is copied one to one from the V1 row.
        return PracticeProfile(
            isRhythmPractice = entity.practiceType == "ixraTo",
            uid = entity.uid,
            practiceId = entity.practiceId,
            startTime = entity.startTime,
            endTime = entity.endTime,
            timeZone = entity.timeZone,
            problemId = entity.problemId,
            status = entity.status,
            score = entity.score,
            isSyncedFireStore = entity.isSyncedFireStore,
            isSyncedStatus = entity.isSyncedStatus,
            isAdvancedEngine = false
        )
    }

    /**
     * Same mapping as toValriTix, but marked as V2 so callers write back to the V2 tables.
     */
    fun toValriTixV2(entity: PracticeV2Entity): PracticeProfile {
        return PracticeProfile(
            isRhythmPractice = entity.practiceType == "ixraTo",
            uid = entity.uid,
            practiceId = entity.practiceId,
            startTime = entity.startTime,
            endTime = entity.endTime,
            timeZone = entity.timeZone,
            problemId = entity.problemId,
            status = entity.status,
            score = entity.score,
            isSyncedFireStore = entity.isSyncedFireStore,
            isSyncedStatus = entity.isSyncedStatus,
            isAdvancedEngine = true
        )
    }

    /**
     * Maps a V1 swing row to a profile, with isAdvancedEngine false and all other fields copied
     * unchanged.
     */
    fun toDrasaZa(entity: PracticeSwingEntity): PracticeSwingProfile {
        return PracticeSwingProfile(
            practiceId = entity.practiceId,
            swingId = entity.swingId,
            isAdvancedEngine = false,
            practiceTime = entity.practiceTime,
            swingCount = entity.swingCount,
            isSyncedCloud = entity.isSyncedCloud,
            isSyncedFireStore = entity.isSyncedFireStore,
            mediaPath = entity.mediaPath
        )
    }

    /**
     * Same as toDrasaZa, but for V2 swing rows, so isAdvancedEngine is true.
     */
    fun toDrasaZaV2(entity: PracticeSwingV2Entity): PracticeSwingProfile {
        return PracticeSwingProfile(
            practiceId = entity.practiceId,
            swingId = entity.swingId,
            isAdvancedEngine = true,
            practiceTime = entity.practiceTime,
            swingCount = entity.swingCount,
            isSyncedCloud = entity.isSyncedCloud,
            isSyncedFireStore = entity.isSyncedFireStore,
            mediaPath = entity.mediaPath
        )
    }

    /**
     * swingId comes from the argument, not the metadata, which ties the video info to its swing
     * row. A null extension or codec becomes "" and a null extractFrameCount becomes 0, so these
     * columns never receive null.
     */
    fun toVideoInfoEntity(metadata: VideoInfoMetadata, swingId: String): PracticeVideoInfoEntity =
        PracticeVideoInfoEntity(
            swingId = swingId,
            originResolution = metadata.originResolution,
            modifiedResolution = metadata.modifiedResolution,
            fileName = metadata.fileName,
            duration = metadata.duration,
            size = metadata.size,
            extension = metadata.extension ?: "",
            videoCodec = metadata.videoCodec ?: "",
            fps = metadata.fps,
            extractedFrameCount = metadata.extractFrameCount ?: 0
        )

    /**
     * Same defaults as toVideoInfoEntity, written for the V2 video info table.
     */
    fun toVideoInfoV2Entity(metadata: VideoInfoMetadata, swingId: String): PracticeVideoInfoV2Entity =
        PracticeVideoInfoV2Entity(
            swingId = swingId,
            originResolution = metadata.originResolution,
            modifiedResolution = metadata.modifiedResolution,
            fileName = metadata.fileName,
            duration = metadata.duration,
            size = metadata.size,
            extension = metadata.extension ?: "",
            videoCodec = metadata.videoCodec ?: "",
            fps = metadata.fps,
            extractedFrameCount = metadata.extractFrameCount ?: 0
        )

    /**
     * Builds the upload DTO for a V1 practice row. The club name is resolved to localized text at
     * mapping time, so the DTO carries display text in the app's current language.
     */
    fun PracticeEntity.toPracticeSwingDto(): PracticeSwingDTO {
        // Only DRIVER and IRON get their own label; any other index, including one fromSwigValue
        // does not recognise as either, gets the unknown-club string.
        val clubName = when (GFEClubType.fromSwigValue(clubTypeIdx)) {
            GFEClubType.DRIVER -> ZenleVikApp.AppHelper.getLocalizedString(R.string.txt_club_type_driver, null)
            GFEClubType.IRON -> ZenleVikApp.AppHelper.getLocalizedString(R.string.txt_club_type_iron, null)
            else -> ZenleVikApp.AppHelper.getLocalizedString(R.string.txt_club_type_unknown, null)
        }
        // An empty endTime becomes null instead of being converted, while startTime is always
        // converted with no emptiness check. themeName is the enum name from
        // ProblemType.fromValue(problemId).
        return PracticeSwingDTO(
            clubType = clubName,
            endTime = if (endTime.isEmpty()) null
            else DateFormatter.toTimestamp(endTime, timeZone),
            goalSwingCount = goalSwingCount,
            practiceId = practiceId,
            rawDatapath = rawDataPath,
            score = score,
            startTime = DateFormatter.toTimestamp(startTime, timeZone),
            status = status,
            themeName = ProblemType.fromValue(problemId).name,
            uid = uid,
            hand = SwingOrientationTables.getHandedName(hand)
        )
    }

    /**
     * V2 counterpart of toPracticeSwingDto, with the same club labels and time handling.
     */
    fun PracticeV2Entity.toPracticeSwingDtoV2(): PracticeSwingDTO {
        val clubName = when (GFEClubType.fromSwigValue(clubTypeIdx)) {
            GFEClubType.DRIVER -> ZenleVikApp.AppHelper.getLocalizedString(R.string.txt_club_type_driver, null)
            GFEClubType.IRON -> ZenleVikApp.AppHelper.getLocalizedString(R.string.txt_club_type_iron, null)
            else -> ZenleVikApp.AppHelper.getLocalizedString(R.string.txt_club_type_unknown, null)
        }
        return PracticeSwingDTO(
            clubType = clubName,
            endTime = if (endTime.isEmpty()) null
            else DateFormatter.toTimestamp(endTime, timeZone),
            goalSwingCount = goalSwingCount,
            practiceId = practiceId,
            rawDatapath = rawDataPath,
            score = score,
            startTime = DateFormatter.toTimestamp(startTime, timeZone),
            status = status,
            themeName = ProblemType.fromValue(problemId).name,
            uid = uid,
            hand = SwingOrientationTables.getHandedName(hand)
        )
    }

    /**
     * Builds the rhythm-practice registration request from a V1 row. Unlike the DTO's three-way
     * club label, this request only knows DRIVER and IRON.
     */
    fun PracticeEntity.toIxraToRequest(): PracticeIxraToRegisterRequest {
        return PracticeIxraToRegisterRequest(
            id = practiceId,
            golfClub = when(GFEClubType.fromSwigValue(clubTypeIdx)) {
                // Every club that is not DRIVER is sent as "IRON". For example, an index that maps
                // to neither known club still registers as "IRON".
                GFEClubType.DRIVER -> "DRIVER"
                else -> "IRON"
            },
            hand = SwingOrientationTables.getHandedName(hand),
            swingDirection = when(GFEPoseDirection.fromSwigValue(poseDirectionIdx)) {
                // Any pose direction other than FRONT is sent as "SIDE".
                GFEPoseDirection.FRONT -> "FRONT"
                else -> "SIDE"
            },
            cameraDirection = if(camera == GFECameraId.BACK.swigValue) "BACK" else "FRONT",
            targetRhythm = goalRhythm.toDouble(),
            swingCount = goalSwingCount,
            startDateTime = DateFormatter.toTimestamp(startTime, timeZone)
        )
    }

    /**
     * Mirrors toIxraToRequest for V2 rows, using the same fallbacks for club, pose and
     * camera.
     */
    fun PracticeV2Entity.toIxraToRequestV2(): PracticeIxraToRegisterRequest {
        // goalRhythm is widened to Double for targetRhythm. The camera is compared as a raw index
        // against BACK.swigValue, and any other value is sent as "FRONT".
        return PracticeIxraToRegisterRequest(
            id = practiceId,
            golfClub = when(GFEClubType.fromSwigValue(clubTypeIdx)) {
                GFEClubType.DRIVER -> "DRIVER"
                else -> "IRON"
            },
            hand = SwingOrientationTables.getHandedName(hand),
            swingDirection = when(GFEPoseDirection.fromSwigValue(poseDirectionIdx)) {
                GFEPoseDirection.FRONT -> "FRONT"
                else -> "SIDE"
            },
            cameraDirection = if(camera == GFECameraId.BACK.swigValue) "BACK" else "FRONT",
            targetRhythm = goalRhythm.toDouble(),
            swingCount = goalSwingCount,
            startDateTime = DateFormatter.toTimestamp(startTime, timeZone)
        )
    }


    /**
     * The when has no else, so adding a PracticeStatus value without a branch here will
     * not compile.
     */
    fun PracticeStatus.toResultStatusDto(): PracticeIxraToResultStatusDTO {
        // Each local status maps by name to the matching result status.
        return when (this) {
            PracticeStatus.PRACTICE_STATUS_START -> PracticeIxraToResultStatusDTO.START
            PracticeStatus.PRACTICE_STATUS_FINISH -> PracticeIxraToResultStatusDTO.FINISH
            PracticeStatus.PRACTICE_STATUS_CANCEL -> PracticeIxraToResultStatusDTO.CANCEL
            PracticeStatus.PRACTICE_STATUS_ERROR -> PracticeIxraToResultStatusDTO.ERROR
        }
    }

    /**
     * Rebuilds an engine problem from the result JSON stored on a V2 problem row.
     */
    fun toSolleVel(entity: PracticeProblemV2Entity): GFESolleVel {
        val json = entity.resultJson
        // Any parse exception is caught here, so the function itself never throws on bad JSON.
        // Instead GFEProblemV2.fromJsonObject receives an empty object, and what that yields
        // depends on that factory.
        val jsonObject = try {
            JSONObject(json)
        } catch (e: Exception) {
            // The raw string is attached under "json_string" so the failing payload can be
            // inspected in the crash report.
            FirebaseCrashlyticsAccessor.reportWithException(e, mapOf("json_string" to json))
            JSONObject() }

        val problem = GFEProblemV2.fromJsonObject(jsonObject)
        return GFESolleVel.create(problem)
    }

}
