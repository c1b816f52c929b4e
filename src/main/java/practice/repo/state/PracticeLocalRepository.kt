/*
 * Stores practice sessions and their analysed swings in two local stores and turns the stored rows
 * back into upload requests and per-swing JSON files. The first store gets one GFERalleRel split
 * by the mappers into rows: swing, ROI, problems, abnormality, pose and steps, tempo and debug
 * info. The second store keeps a GFERalleRelV2 as one JSON string beside its swing and problem
 * rows. Most reads catch exceptions and return null, an empty list or a default, so callers see
 * absence rather than errors, but a few let exceptions through. The request and file builders
 * reload a practice and a swing by id and give null or an empty JSONObject when either is missing,
 * so both must be saved first.
 */
package practice.repo.state

import android.graphics.Bitmap
import android.util.Log

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import extensions.formatTwoDigits
import extensions.roundFloatToSeven
import extensions.toJsonObject
import app.billing.PracticeMapper
import app.billing.SwingDtoConverter
import app.swing.EngineDebugInfoMetadata
import app.swing.VideoInfoMetadata
import app.practice.PracticeInfo
import app.practice.PracticeProfile
import app.practice.PracticeSwingConfig
import app.practice2.PracticeSwingCommonResult
import dorrira.DorriRa
import problem.ProblemType
import app.swing4.SwingCameraSettings
import app.swing4.SwingOrientationTables
import app.image.ImageDecodeMode
import app.image.StorageHelper
import app.image.StorageLocation
import app.time.DateFormatter
import app.firebase.UserInfoState

import kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato.PracticeIxraToEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Entity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result.PracticeSwingV2EngineResultEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Entity
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.local.practice.PracticeLocalDataSource
import kr.co.jaltabex.zenlevik.data.local.practice.PracticeV2LocalDataSource
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register.PracticeIxraToRegisterRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request.PracticeIxraToSwingRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request.PracticeIxraToSwingRequestPracticeDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request.PracticeIxraToSwingRequestSwingDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.SwingCreateVideoDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateEnvironmentDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateIxraToDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.EngineDebugInfoMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.PoseAndStepMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.PracticeResultMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.RoiMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.StepsMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingAbnormalityMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SolleVelMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.RalleRelMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingTempoMapper
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * The only state is the two sources: localDataSource for the first storage shape and
 * localDataSourceV2 for the second. Methods with an isV2 or isv2 flag pick one of them per call,
 * while updatePracticeToEnd uses isLast and loadPracticeIxraToRegisterRequest uses isV1 for the
 * same choice.
 */
class PracticeLocalRepository(
    val localDataSource: PracticeLocalDataSource,
    val localDataSourceV2: PracticeV2LocalDataSource,
) {
    /**
     * Joins the synced media paths of the first store and then the second. If either load throws,
     * the whole result is an empty list rather than the half that succeeded, and a path found in
     * both stores appears twice.
     */
    suspend fun loadSyncedSwingMediaPaths(): List<String> {
        return try {
            localDataSource.loadSyncedPracticeSwingMediaPaths() + localDataSourceV2.loadSyncedPracticeSwingMediaPaths()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Takes its swing list from readWholeSwingPracticeSwings, which reads the first store only,
     * and keeps the swings' order. An entry is null where that swing has no tempo row or its load
     * failed.
     */
    suspend fun readAllSwingResultsV2(practiceId: String): List<PracticeIxraToEntity?> {
        return try {
            val swings = readWholeSwingPracticeSwings(practiceId)
            // One load per swing; loadPracticeIxraTo returns null instead of throwing, so a
            // single bad swing does not empty the list.
            swings.map { swingEntity -> loadPracticeIxraTo(swingEntity.swingId) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * A failure in the first store is logged and returned as an empty list, so callers cannot tell
     * a failed read from a practice with no swings.
     */
    suspend fun readWholeSwingPracticeSwings(practiceId: String): List<PracticeSwingEntity> {
        return try {
            localDataSource.loadPracticeQuasaVex(practiceId)
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "exception erupt! in readWholeSwingPracticeSwings, $e")
            emptyList()
        }
    }

    /**
     * Same as readWholeSwingPracticeSwings but against the second store; its log line carries the
     * first method's name.
     */
    suspend fun readWholeSwingPracticeSwingsV2(practiceId: String): List<PracticeSwingV2Entity> {
        return try {
            localDataSourceV2.loadPracticeQuasaVex(practiceId)
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "exception erupt! in readWholeSwingPracticeSwings, $e")
            emptyList()
        }
    }

    /**
     * Builds the practice row from the session settings and the recorded info, saves it in the
     * first store and returns that same instance. uid is read from UserInfoState when this runs
     * and timeZone is the device offset at save time, not at session start. A null startTime is
     * stored as an empty string.
     */
    suspend fun savePractice(
        practiceSettings: PracticeSwingConfig,
        result: PracticeInfo,
    ): PracticeEntity {
        val uid = UserInfoState.uid
        val timeZone = DateFormatter.currentTimeZoneOffset()
        val newPractice = PracticeEntity(
            practiceId = result.practiceId,
            uid = uid,
            problemId = result.problemId,
            goalSwingCount = result.goalSwingCount,
            goalRhythm = result.goalRhythm,
            poseDirectionIdx = practiceSettings.poseDirectionIdx,
            clubTypeIdx = practiceSettings.clubTypeIndex,
            hand = practiceSettings.handedId,
            startTime = result.startTime.orEmpty(),
            timeZone = timeZone,
            versionApp = "2.80.1",
            rawDataPath = result.rawDataPath,
            versionEngine = result.engineVersion,
            practiceType = result.practiceType,
            camera = practiceSettings.cameraId,
        )
        localDataSource.savePractice(newPractice)
        return newPractice
    }

    suspend fun savePracticeIxraToResult(
        result: PracticeSwingCommonResult,
        ralleRel: GFERalleRel,
        deviceInfo: EngineDebugInfoMetadata,
        volume: Float,
    ) {
        // swingId must be set: a null throws NullPointerException here, before any row is written.
        val swingId = result.swingId!!

        // 1. Swing Entity
        localDataSource.savePracticeSwing(
            PracticeResultMapper.toPracticeSwingEntityFrom(result, ralleRel, volume),
        )

        // 2. Roi
        localDataSource
            .savePracticeRoi(RoiMapper.toPracticeRoiEntity(swingId, ralleRel.getRoiMetadata()))

        // 3. Problem
        ralleRel.getSolleVelItemsForSave()?.let { solleVelItemsForSave ->
            localDataSource.savePracticeProblemList(
                with(SolleVelMapper) { solleVelItemsForSave.toPracticeEntitiesFrom(swingId) },
            )
        }

        // 4. (for IxraTo) Abnormality
        localDataSource.savePracticeSwingAbnormality(
            SwingAbnormalityMapper
                .toPracticeIxraToSwingAbnormalityEntityFrom(swingId, ralleRel),
        )

        // 5. (for RhythemTempo) Swing Step
        val poseString = StepsMapper.toPoseJsonStringFrom(ralleRel.getSteps())
            ?: throw NullPointerException("poseString is null in savePracticeIxraTo")
        // Both JSON strings come from the same getSteps() result. A null throws only after the
        // swing, ROI, problem and abnormality rows are saved, and nothing here removes them, so a
        // failure leaves a partly stored swing.
        val stepString = StepsMapper.toStepsJsonStringFrom(ralleRel.getSteps())
            ?: throw NullPointerException("stepString is null in savePracticeIxraTo")
        localDataSource.savePracticeSwingPoseAndStep(
            PoseAndStepMapper
                .toPracticeIxraToStepAndPoseEntityFrom(swingId, poseString, stepString),
        )

        // 6. RhythemTempo
        ralleRel.getSwingTempoForSave()?.let {
            // The tempo row is written only when the engine produced one. Without it,
            // createPracticeIxraToSwingRequest falls back to a default SwingCreateIxraToDTO.
            localDataSource.savePracticeIxraTo(SwingTempoMapper.toPracticeEntityFrom(swingId, it))
        }

        // 7. DebugInfo
        localDataSource.savePracticeSwingDebugInfo(swingId, deviceInfo)
    }

    /**
     * Posture variant of savePracticeIxraToResult, with the same row order. It differs in four
     * ways: volume is stored as -1f, the abnormality goes through the posture mapper, and pose and
     * step strings are stored twice (for all steps and for angleType only). It also writes the
     * step image for angleType next to the swing media.
     */
    suspend fun savePracticePostureResult(
        result: PracticeSwingCommonResult,
        ralleRel: GFERalleRel,
        angleType: GFEStepId,
        deviceInfo: EngineDebugInfoMetadata,
    ) {
        // A null swingId throws here, before anything is stored.
        val swingId = result.swingId!!
        val filePath = result.mediaPath
        val swingCount = result.swingCount

        // 1. Swing Entity
        localDataSource.savePracticeSwing(
            PracticeResultMapper.toPracticeSwingEntityFrom(result, ralleRel, -1f),
        )

        // 2. Roi
        localDataSource
            .savePracticeRoi(RoiMapper.toPracticeRoiEntity(swingId, ralleRel.getRoiMetadata()))

        // 3. Problem
        ralleRel.getSolleVelItemsForSave()?.let { solleVelItemsForSave ->
            localDataSource.savePracticeProblemList(
                with(SolleVelMapper) { solleVelItemsForSave.toPracticeEntitiesFrom(swingId) },
            )
        }

        // 4. Abnormality
        localDataSource.savePracticeSwingAbnormality(
            SwingAbnormalityMapper.toPracticePostureSwingAbnormalityEntityFrom(swingId, ralleRel),
        )

        // 5. Swing Step
        val poseString = StepsMapper.toPoseJsonStringFrom(ralleRel.getSteps())
            ?: throw NullPointerException("poseString is null in savePracticePostureResult")
        val stepString = StepsMapper.toStepsJsonStringFrom(ralleRel.getSteps())
            ?: throw NullPointerException("stepString is null in savePracticePostureResult")
        // The posture strings pass angleType to the same two StepsMapper calls. If any of the four
        // strings is null, the method throws after the earlier rows are already saved.
        val posePostureString = StepsMapper.toPoseJsonStringFrom(ralleRel.getSteps(), angleType)
            ?: throw NullPointerException("posePostureString is null in savePracticePostureResult")
        val stepsPostureString = StepsMapper.toStepsJsonStringFrom(
            ralleRel.getSteps(),
            angleType,
        ) ?: throw NullPointerException("stepsPostureString is null in savePracticePostureResult")

        // All four strings go into one pose-and-step row. createPracticeJsonObject reads this row
        // back and uses posePosture and stepsPosture when poseWithoutSteps is empty.
        localDataSource.savePracticeSwingPoseAndStep(
            PoseAndStepMapper.toPracticePostureStepAndPoseEntityFrom(
                swingId = swingId,
                pose = poseString,
                posePosture = posePostureString,
                steps = stepString,
                stepsPosture = stepsPostureString,
            ),
        )

        // 6. Swing Media
        val formattedSwingCount = swingCount.formatTwoDigits()
        // The image work runs on Dispatchers.IO in a new scope, and join() suspends until it ends,
        // so the debug info below is saved only after the image is written. A missing step image
        // ends the block without writing a file.
        CoroutineScope(Dispatchers.IO).launch {
            val stepImage = ralleRel.getStepImage(angleType) ?: return@launch
            val maxHeight = 600
            // An image taller than 600 pixels is scaled to height 600 with its aspect ratio kept.
            // For example, a 1080x1920 image gets width 1080*600/1920 = 337.5, truncated to 337.
            // Shorter images are saved unscaled.
            if (stepImage.height > maxHeight) {
                val scaledBitmap = Bitmap.createScaledBitmap(
                    stepImage,
                    (stepImage.width * maxHeight.toFloat() / stepImage.height).toInt(),
                    maxHeight,
                    true,
                )
                // The target is mediaPath joined with .swing- and the formatted swing count,
                // written as JPG at quality 90.
                StorageHelper.saveBitmap(scaledBitmap, "$filePath/.swing-$formattedSwingCount", ImageDecodeMode.JPG, 90)
            } else {
                StorageHelper.saveBitmap(stepImage, "$filePath/.swing-$formattedSwingCount", ImageDecodeMode.JPG, 90)
            }
        }.join()

        // 7. DebugInfo
        localDataSource.savePracticeSwingDebugInfo(swingId, deviceInfo)
    }

    /**
     * Saves one swing into the second store. It writes the swing row with volume -1f, a problem
     * row from analysisResult.problem, and the whole engine result as JSON. No ROI, abnormality,
     * step or debug rows are written, because the V2 request and file builders read those parts
     * out of the JSON.
     */
    suspend fun savePracticeSwingV2Result(
        result: PracticeSwingCommonResult,
        ralleRel: GFERalleRelV2,
        angleType: GFEStepId,
    ) {
        // A null swingId throws here, before anything is stored.
        val swingId = result.swingId!!
        val filePath = result.mediaPath
        val swingCount = result.swingCount

        localDataSourceV2.savePracticeSwing(
            PracticeResultMapper.toPracticeSwingV2EntityFrom(result, ralleRel, -1f),
        )

        localDataSourceV2.savePracticeProblem(
            with(SolleVelMapper) { ralleRel.analysisResult.problem.toPracticeV2ProblemEntity(swingId) },
        )

        // The whole engine result is stored as one JSON string. Later request and file builders
        // parse it back with GFERalleRelV2.fromJsonString.
        localDataSourceV2.savePracticeSwingV2EngineResult(
            PracticeSwingV2EngineResultEntity(
                swingId = swingId,
                resultJson = ralleRel.toJsonString(),
            ),
        )

        val formattedSwingCount = swingCount.formatTwoDigits()
        // Unlike savePracticePostureResult, the image is scaled and written on the caller's
        // dispatcher with no switch to IO. The same 600-pixel height cap and file name apply.
        val bitmap = ralleRel.getStepImage(angleType)
        if (bitmap != null) {
            val maxHeight = 600
            if (bitmap.height > maxHeight) {
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * maxHeight.toFloat() / bitmap.height).toInt(),
                    maxHeight,
                    true,
                )
                StorageHelper.saveBitmap(scaledBitmap, "$filePath/.swing-$formattedSwingCount", ImageDecodeMode.JPG, 90)
            } else {
                StorageHelper.saveBitmap(bitmap, "$filePath/.swing-$formattedSwingCount", ImageDecodeMode.JPG, 90)
            }
        }
    }

    /**
     * Same field mapping as savePractice, saved in the second store. uid and timeZone are again
     * read at call time, and a null startTime becomes an empty string.
     */
    suspend fun savePracticeV2(
        practiceSettings: PracticeSwingConfig,
        result: PracticeInfo,
    ): PracticeV2Entity {
        val uid = UserInfoState.uid
        val timeZone = DateFormatter.currentTimeZoneOffset()
        val practiceV2Entity = PracticeV2Entity(
            practiceId = result.practiceId,
            uid = uid,
            problemId = result.problemId,
            goalSwingCount = result.goalSwingCount,
            goalRhythm = result.goalRhythm,
            poseDirectionIdx = practiceSettings.poseDirectionIdx,
            clubTypeIdx = practiceSettings.clubTypeIndex,
            hand = practiceSettings.handedId,
            startTime = result.startTime.orEmpty(),
            timeZone = timeZone,
            versionApp = "2.80.1",
            rawDataPath = result.rawDataPath,
            versionEngine = result.engineVersion,
            practiceType = result.practiceType,
            camera = practiceSettings.cameraId,
        )
        localDataSourceV2.savePractice(practiceV2Entity)
        return practiceV2Entity
    }

    /**
     * IxraTo save for the second store. It writes only the swing row with the given volume, the
     * problem row and the engine result JSON. Tempo, ROI, steps and debug info are not kept as
     * separate rows as in savePracticeIxraToResult; createPracticeV2IxraToSwingRequest reads them
     * back from the JSON.
     */
    suspend fun savePracticeV2IxraToResult(
        result: PracticeSwingCommonResult,
        ralleRel: GFERalleRelV2,
        volume: Float,
    ) {
        val swingId = result.swingId!!

        // 1. SwingV2 Entity
        localDataSourceV2.savePracticeSwing(
            PracticeResultMapper.toPracticeSwingV2EntityFrom(result, ralleRel, volume),
        )

        // 2. ProblemV2 Entity
        localDataSourceV2.savePracticeProblem(
            with(SolleVelMapper) { ralleRel.analysisResult.problem.toPracticeV2ProblemEntity(swingId) },
        )
        localDataSourceV2.savePracticeSwingV2EngineResult(
            PracticeSwingV2EngineResultEntity(
                swingId = swingId,
                resultJson = ralleRel.toJsonString(),
            ),
        )
    }

    /**
     * isV2 picks the store. Nothing is caught, so a store exception reaches the caller.
     */
    suspend fun updatePracticeIsSynced(practiceId: String, value: Boolean, isV2: Boolean) {
        if (isV2) {
            localDataSourceV2.updatePracticeIsSyncedFireStore(practiceId, value)
        } else {
            localDataSource.updatePracticeIsSyncedFireStore(practiceId, value)
        }
    }

    /**
     * Same store choice as updatePracticeIsSynced, applied to one swing; exceptions propagate.
     */
    suspend fun updatePracticeSwingIsSynced(swingId: String, value: Boolean, isv2: Boolean) {
        if (isv2) {
            localDataSourceV2.updatePracticeSwingIsSyncedFireStore(swingId, value)
        } else {
            localDataSource.updatePracticeSwingIsSyncedFireStore(swingId, value)
        }
    }

    /**
     * isLast selects the store. When true, the second store gets rate as progressRate and
     * secondaryId as status. When false, the first store gets rate as duration and secondaryId as
     * mediaInfoJson. lastSwingEndedAt may be null and is passed on unchanged.
     */
    suspend fun updatePracticeToEnd(
        practiceId: String,
        secondaryId: String,
        rate: Float,
        lastSwingEndedAt: String?,
        isLast: Boolean,
    ) {
        try {
            if (isLast) {
                localDataSourceV2.updateSwingPracticeDataToEnd(
                    id = practiceId,
                    progressRate = rate,
                    status = secondaryId,
                    end = lastSwingEndedAt,
                )
            } else {
                localDataSource.updateSwingPracticeDataToEnd(
                    id = practiceId,
                    duration = rate,
                    mediaInfoJson = secondaryId,
                    endDateTime = lastSwingEndedAt,
                )
            }
        } catch (e: Exception) {
            // The error is logged and rethrown, so callers still see the failure.
            Log.d("TAG_DEBUG", "exception erupt! in updatePracticeToEnd, $e")
            throw e
        }
    }

    /**
     * Builds the upload request for one first-store swing. Only a missing practice or swing gives
     * null. Every other missing row is replaced by a default: empty video metadata, analysisTime
     * -1, empty ixraTo, no abnormality, and empty poses and steps. Errors from parsing stored JSON
     * are not caught here.
     */
    suspend fun createPracticeIxraToSwingRequest(
        practiceId: String,
        swingId: String,
    ): PracticeIxraToSwingRequest? {
        val practice = localDataSource.loadPracticeData(practiceId)
            ?: return null
        val swing = localDataSource.loadPracticeSwing(swingId)
            ?: return null
        // A swing without a video row still produces a request, with its video fields taken from a
        // default VideoInfoMetadata.
        val videoInfo = localDataSource.loadPracticeVideoInfo(swingId)
            ?: PracticeMapper.toVideoInfoEntity(VideoInfoMetadata(), swingId)
        val abnormality = localDataSource.loadPracticeSwingAbnormality(swingId)
        val pose = localDataSource.loadPracticeSwingPoseAndStep(swingId)
        val roi = localDataSource.loadPracticeRoi(swingId)
        val tempo = localDataSource.loadPracticeIxraTo(swingId)
        val debugInfo = loadPracticeSwingDebugInfo(swingId)
        val mapping = localDataSource.loadPracticeSolleVel(swingId)

        val informationDTO = PracticeIxraToSwingRequestPracticeDTO(
            index = swing.swingCount,
        )

        val swingDTO = PracticeIxraToSwingRequestSwingDTO(
            id = swingId,
            time = DateFormatter.toTimestamp(practice.startTime, practice.timeZone),
            analysisTime = debugInfo?.debugInfo?.let {
                // analysisTime is read by parsing the stored debug JSON with Gson. With no debug
                // row, or a null debugInfo, it is -1.
                Gson().fromJson(it, EngineDebugInfoMetadata::class.java).analysisTime
            } ?: -1,
            environment = SwingCreateEnvironmentDTO(
                appVersion = practice.versionApp,
                engineVersion = practice.versionEngine,
            ),
            score = swing.swingScore.roundFloatToSeven().toDouble(),
            representProblemId = practice.problemId,
            problems = with(SolleVelMapper) { mapping.toSwingCreateProblemItemDTOList(false) },
            ixraTo = tempo?.let { SwingTempoMapper.toSwingCreateIxraToDTO(it) }
                ?: SwingCreateIxraToDTO(),
            abnormality = abnormality?.let { SwingAbnormalityMapper.toSwingCreateAbnormalityDTO(it) },
            poses = pose?.let {
                // The stored pose string must hold a "Poses" array and the steps string a "Steps"
                // array. Otherwise getJSONArray throws JSONException, and that reaches the caller.
                SwingDtoConverter.parsePoses(it.poseWithoutSteps.toJsonObject().getJSONArray("Poses"))
            } ?: emptyList(),
            steps = pose?.let {
                SwingDtoConverter.parseSteps(it.steps.toJsonObject().getJSONArray("Steps"))
            } ?: emptyList(),
            video = SwingCreateVideoDTO(
                duration = videoInfo.duration,
                extension = videoInfo.extension,
                fileName = videoInfo.fileName,
                fps = videoInfo.fps.toDouble(),
                modifiedResolution = videoInfo.modifiedResolution,
                resolution = videoInfo.originResolution,
                size = videoInfo.size,
                videoCodec = videoInfo.videoCodec,
            ),
            roi = RoiMapper.toSwingCreateRoiDTO(roi),
        )

        return PracticeIxraToSwingRequest(
            practice = informationDTO,
            swing = swingDTO,
        )
    }

    /**
     * Builds the same request shape from the second store, taking almost everything from the
     * stored engine result. A missing practice, swing or engine result row gives null. A stored
     * string that fromJsonString cannot turn into a result throws instead.
     */
    suspend fun createPracticeV2IxraToSwingRequest(
        practiceId: String,
        swingId: String,
    ): PracticeIxraToSwingRequest? {
        val practice = localDataSourceV2.loadPracticeData(practiceId)
            ?: return null
        val swing = localDataSourceV2.loadPracticeSwing(swingId)
            ?: return null
        val resultJson = localDataSourceV2.loadPracticeSwingV2EngineResultEntity(swingId)
            ?: return null
        val videoInfo = localDataSourceV2.loadPracticeVideoInfo(swingId)
            ?: PracticeMapper.toVideoInfoV2Entity(VideoInfoMetadata(), swingId)

        val time = DateFormatter.toTimestamp(practice.startTime, practice.timeZone)
        val ralleRelV2 = GFERalleRelV2.fromJsonString(resultJson.resultJson)
            ?: throw Exception("GFERalleRelV2.from() failed")

        val informationDTO = PracticeIxraToSwingRequestPracticeDTO(
            index = swing.swingCount,
        )

        // analysisTime comes from debugContext.inferenceCounter.cumulativeTime, or -1 when the
        // JSON had no debug context. Poses, steps and ROI come from the result's pose section
        // rather than from separate rows.
        val swingDTO = PracticeIxraToSwingRequestSwingDTO(
            id = swingId,
            time = time,
            analysisTime = ralleRelV2.debugContext?.inferenceCounter?.cumulativeTime ?: -1,
            environment = SwingCreateEnvironmentDTO(
                appVersion = practice.versionApp,
                engineVersion = practice.versionEngine,
            ),
            score = swing.swingScore.roundFloatToSeven().toDouble(),
            representProblemId = practice.problemId,
            problems = with(SolleVelMapper) { ralleRelV2.analysisResult.problem.toSwingCreateProblemItemDTOList() },
            ixraTo = ralleRelV2.ixraTo?.toSwingCreateIxraToDTO()
                ?: SwingCreateIxraToDTO(),
            abnormality = ralleRelV2.analysisResult.abnormality?.let {
                with(SwingAbnormalityMapper) { it.toSwingCreateAbnormalityDTO() }
            },
            poses = SwingDtoConverter.parsePoses(
                ralleRelV2.pose.posesJsonObjectForSwingRawData.getJSONArray("Poses"),
            ),
            steps = SwingDtoConverter.parseSteps(
                ralleRelV2.pose.stepsJsonArrayForSwingRawData.getJSONArray("Steps"),
            ),
            video = SwingCreateVideoDTO(
                duration = videoInfo.duration,
                extension = videoInfo.extension,
                fileName = videoInfo.fileName,
                fps = videoInfo.fps.toDouble(),
                modifiedResolution = videoInfo.modifiedResolution,
                resolution = videoInfo.originResolution,
                size = videoInfo.size,
                videoCodec = videoInfo.videoCodec,
            ),
            roi = ralleRelV2.pose.roi.getSwingCreateRoiDTO(),
        )

        return PracticeIxraToSwingRequest(
            practice = informationDTO,
            swing = swingDTO,
        )
    }

    /**
     * Only four fields are copied into DorriRa. A missing practice or any exception gives
     * null.
     */
    suspend fun loadDorriRa(practiceId: String, isV2: Boolean): DorriRa? {
        return try {
            if (isV2) {
                localDataSourceV2.loadPracticeData(practiceId)?.let { practice ->
                    DorriRa(
                        goalSwingCount = practice.goalSwingCount,
                        clubTypeIndex = practice.clubTypeIdx,
                        poseDirectionIndex = practice.poseDirectionIdx,
                        problemId = practice.problemId,
                    )
                }
            } else {
                localDataSource.loadPracticeData(practiceId)?.let { practice ->
                    DorriRa(
                        goalSwingCount = practice.goalSwingCount,
                        clubTypeIndex = practice.clubTypeIdx,
                        poseDirectionIndex = practice.poseDirectionIdx,
                        problemId = practice.problemId,
                    )
                }
            }
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "exception erupt! in loadDorriRa, $e")
            null
        }
    }

    /**
     * isV2 picks both the store and the matching mapper, toValriTixV2 or toValriTix. A missing row
     * gives null, and so does any exception, which is logged first.
     */
    suspend fun loadPracticeProfile(practiceId: String, isV2: Boolean): PracticeProfile? {
        return try {
            if (isV2) {
                localDataSourceV2.loadPracticeData(practiceId)?.let { PracticeMapper.toValriTixV2(it) }
            } else {
                localDataSource.loadPracticeData(practiceId)?.let { PracticeMapper.toValriTix(it) }
            }
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "exception erupt! in loadPracticeProfile, $e")
            null
        }
    }

    /**
     * Exceptions are logged and turned into null, so null means either no row or a failed read.
     */
    suspend fun loadPractice(practiceId: String): PracticeEntity? {
        return try {
            localDataSource.loadPracticeData(practiceId)
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "exception erupt! in loadPractice, $e")
            null
        }
    }

    /**
     * Second-store counterpart of loadPractice; it logs under the same name.
     */
    suspend fun loadPracticeV2(practiceId: String): PracticeV2Entity? {
        return try {
            localDataSourceV2.loadPracticeData(practiceId)
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "exception erupt! in loadPractice, $e")
            null
        }
    }

    /**
     * The first store wins: the second is asked only when the first lookup yields no version,
     * whether from no row, a caught error or a null versionEngine. The version string is then
     * mapped by its prefix. A practice found in neither store gives null.
     */
    suspend fun loadPracticeEngineMode(practiceId: String): GFEEngineMode? {
        return try {
            (
                loadPractice(practiceId)?.versionEngine
                    ?: loadPracticeV2(practiceId)?.versionEngine
                )
                ?.let { GFEEngineMode.fromVersionPrefix(it) }
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "exception erupt! in loadPracticeEngineVersion, $e")
            null
        }
    }

    /** The engine mode the practice was analysed with, or null for an unknown practice. */
    suspend fun getEngineMode(practiceId: String): GFEEngineMode? = loadPracticeEngineMode(practiceId)
    // The same reads and writes under the names the record screen calls them.
    suspend fun getPractice(practiceId: String, isV2: Boolean): PracticeProfile? = loadPracticeProfile(practiceId, isV2)
    suspend fun updateSwingRegistered(swingId: String, value: Boolean, isV2: Boolean) = updatePracticeSwingIsSynced(swingId, value, isV2)
    suspend fun getSwingSeverity(swingId: String, problemId: Int, isV2: Boolean): String = loadProblemSeverityText(swingId, problemId, isV2)

    /**
     * Exceptions from the first store are logged and returned as null.
     */
    suspend fun loadPracticeSwing(swingId: String): PracticeSwingEntity? {
        return try {
            localDataSource.loadPracticeSwing(swingId)
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "exception erupt! in loadPracticeSwing, $e")
            null
        }
    }

    /**
     * Same as loadPracticeSwing, against the second store.
     */
    suspend fun loadPracticeSwingV2(swingId: String): PracticeSwingV2Entity? {
        return try {
            localDataSourceV2.loadPracticeSwing(swingId)
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "exception erupt! in loadPracticeSwingV2, $e")
            null
        }
    }

    /**
     * The flag here is isV1, the reverse of the isV2 flags elsewhere. true reads the first store
     * and maps with toIxraToRequest; false reads the second store and maps with toIxraToRequestV2.
     */
    suspend fun loadPracticeIxraToRegisterRequest(
        practiceId: String,
        isV1: Boolean,
    ): PracticeIxraToRegisterRequest? {
        return try {
            if (isV1) {
                loadPractice(practiceId)?.let { with(PracticeMapper) { it.toIxraToRequest() } }
            } else {
                loadPracticeV2(practiceId)?.let { with(PracticeMapper) { it.toIxraToRequestV2() } }
            }
        } catch (e: Exception) {
            Log.d("TAG_DEBUG", "exception erupt! in loadPracticeIxraToRegisterRequest, $e")
            null
        }
    }

    /**
     * Any exception becomes null without logging. readAllSwingResultsV2 relies on this to keep one
     * entry per swing.
     */
    suspend fun loadPracticeIxraTo(swingId: String): PracticeIxraToEntity? {
        return try {
            localDataSource.loadPracticeIxraTo(swingId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Errors become null without logging. The builders then fall back to their defaults:
     * analysisTime -1 in the request and no Engine entry in the JSON file.
     */
    suspend fun loadPracticeSwingDebugInfo(swingId: String): PracticeSwingDebugInfoEntity? {
        return try {
            localDataSource.loadPracticeSwingDebugInfo(swingId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Rebuilds a GFERalleRel from four first-store rows: practice, swing, pose-and-step and ROI.
     * If any of them is missing, or any step throws, the result is null.
     */
    suspend fun jalviRaResult(practiceId: String, swingId: String): GFERalleRel? {
        return try {
            val practice = localDataSource.loadPracticeData(practiceId) ?: return null
            val swing = localDataSource.loadPracticeSwing(swingId) ?: return null
            val poseAndStep = localDataSource.loadPracticeSwingPoseAndStep(swingId) ?: return null
            val roi = localDataSource.loadPracticeRoi(swingId) ?: return null
            RalleRelMapper.toRalleRelFrom(practice, swing, poseAndStep, roi)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Second-store version of jalviRaResult. It needs the stored engine JSON and the practice row,
     * whose camera value is converted to a GFECameraId for the mapper. There is no try/catch, so
     * store or mapping exceptions reach the caller.
     */
    suspend fun jalviRaResultV2(practiceId: String, swingId: String): GFERalleRel? {
        val resultJson = localDataSourceV2.loadPracticeSwingV2EngineResultEntity(swingId)?.resultJson
            ?: return null
        val practice = localDataSourceV2.loadPracticeData(practiceId) ?: return null
        val cameraId = GFECameraId.fromSwigValue(practice.camera)
        return RalleRelMapper.toRalleRelV2FromJsonString(resultJson, cameraId)
    }

    /**
     * Returns the raw engine result JSON written by the V2 save methods. It gives null when there
     * is no row or the read throws.
     */
    suspend fun jalviRaResultJson(swingId: String): String? {
        return try {
            localDataSourceV2.loadPracticeSwingV2EngineResultEntity(swingId)?.resultJson
        } catch (e: Exception) {
            null
        }
    }

    /**
     * isV2 picks the store. On an exception the method returns a GFESolleVel built with
     * GFEEngineMode.DEPRECATED rather than null.
     */
    suspend fun jalviRaProblem(
        swingId: String,
        isV2: Boolean,
    ): GFESolleVel? {
        return try {
            if (isV2) {
                localDataSourceV2.loadGFESolleVel(swingId)
            } else {
                localDataSource.loadPracticeSolleVel(swingId)
            }
        } catch (e: Exception) {
            GFESolleVel(GFEEngineMode.DEPRECATED)
        }
    }

    /**
     * Returns the entry for one problem id. In the first store the matching problem row is wrapped
     * in a one-item list so the list mapper can be reused. No row, or any exception, gives null.
     */
    suspend fun loadPracticeSolleVel(
        swingId: String,
        problemId: Int,
        isV2: Boolean,
    ): GFESolleVel? {
        return try {
            if (isV2) {
                localDataSourceV2.loadSelectedGFESolleVel(swingId, problemId)
            } else {
                localDataSource.getPracticeProblem(swingId, problemId)
                    ?.let { with(SolleVelMapper) { listOf(it).toGFESolleVelFromPracticeProblemEntity() } }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Turns a problem's severity into the label written as RalleRel in the JSON files. Example: a
     * first-store swing with no row for problemId falls back to UNSET, which yields an empty
     * string. The second-store path is not guarded, so its exceptions reach the caller.
     */
    suspend fun loadProblemSeverityText(
        swingId: String,
        problemId: Int,
        isV2: Boolean,
    ): String {
        val severity =
            if (isV2) {
                // The second store returns the whole problem set, and problemId is converted with
                // fromSwigValue to pick one item from it.
                val solleVel = localDataSourceV2.loadGFESolleVel(swingId)
                solleVel.item(GFESolleVelType.fromSwigValue(problemId)).severity
            } else {
                localDataSource.getPracticeProblem(swingId, problemId)
                    ?.severity
                    ?.let { GFESolleVelSeverity.fromSwigValue(it) }
                    ?: GFESolleVelSeverity.UNSET
            }
        return when (severity) {
            GFESolleVelSeverity.BEST -> "good"
            GFESolleVelSeverity.WRONG -> "bad"
            GFESolleVelSeverity.NOT_BAD -> "warning"
            else -> ""
        }
    }

    /**
     * Builds the file path under the StorageLocation.EXTERNAL directory
     * .user/.<uid>/.swingpractice/.<practiceId>. The directory is created on every call so the
     * write that follows has a parent. index is put into the file name through formatTwoDigits.
     */
    fun getSwingJsonPath(index: Int, uid: String, practiceId: String): String {
        val path = StorageHelper.getDirPath(
            ZenleVikApp.context,
            StorageLocation.EXTERNAL,
            ".user/.$uid/.swingpractice/.$practiceId",
        )
        StorageHelper.createDirectory(path)
        return "$path/.swing-${index.formatTwoDigits()}.json"
    }

    /**
     * Writes one first-store swing to a JSON file and returns the file's path. The swing row
     * supplies swingCount for the file name, and a missing swing gives null. An empty JSONObject
     * from createPracticeJsonObject is still written and its path returned. Any exception is
     * reported to Crashlytics and gives null.
     */
    suspend fun createPracticeJsonFileAndGetPath(
        uid: String,
        practiceId: String,
        swingId: String,
    ): String? {
        return try {
            val practiceSwing = loadPracticeSwing(swingId) ?: return null
            val practiceJsonSavePath = getSwingJsonPath(
                index = practiceSwing.swingCount,
                uid = uid,
                practiceId = practiceId,
            )

            createPracticeJsonObject(practiceId, swingId).also { practiceJson ->
                StorageHelper.writeJsonFile(practiceJsonSavePath, practiceJson)
            }

            practiceJsonSavePath
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "PracticeLocal Repository createPracticeJsonFileAndGetPath"),
            )
            null
        }
    }

    /**
     * Second-store counterpart using loadPracticeSwingV2 and createPracticeV2JsonObject. It writes
     * into the same directory with the same file name pattern and reports errors under the same
     * label.
     */
    suspend fun createPracticeV2JsonFileAndGetPath(
        uid: String,
        practiceId: String,
        swingId: String,
    ): String? {
        return try {
            val practiceSwing = loadPracticeSwingV2(swingId) ?: return null
            val practiceJsonSavePath = getSwingJsonPath(
                index = practiceSwing.swingCount,
                uid = uid,
                practiceId = practiceId,
            )

            createPracticeV2JsonObject(practiceId, swingId).also { practiceJson ->
                StorageHelper.writeJsonFile(practiceJsonSavePath, practiceJson)
            }

            practiceJsonSavePath
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "PracticeLocal Repository createPracticeJsonFileAndGetPath"),
            )
            null
        }
    }

    /**
     * Builds the per-swing JSON for a first-store practice. It returns an empty object when the
     * practice or swing is missing, and also for any practiceType other than "posture", so only
     * posture practices produce content.
     */
    suspend fun createPracticeJsonObject(practiceId: String, swingId: String): JSONObject {
        val practice = localDataSource.loadPracticeData(practiceId) ?: return JSONObject()
        val swing = localDataSource.loadPracticeSwing(swingId) ?: return JSONObject()
        val videoInfo = localDataSource.loadPracticeVideoInfo(swingId)
            ?: PracticeMapper.toVideoInfoEntity(VideoInfoMetadata(), swingId)
        val abnormality = localDataSource.loadPracticeSwingAbnormality(swingId)
        val pose = localDataSource.loadPracticeSwingPoseAndStep(swingId)
        val roi = localDataSource.loadPracticeRoi(swingId)
        val debugInfo = loadPracticeSwingDebugInfo(swingId)

        val isPosture = practice.practiceType == "posture"
        // For posture, the problem row is looked up with the practice's own problemId, and no row
        // gives an empty GFESolleVel.
        val problem =
            if (isPosture) {
                localDataSource
                    .getPracticeProblem(swingId, practice.problemId)
                    ?.let { with(SolleVelMapper) { listOf(it).toGFESolleVelFromPracticeProblemEntity() } }
                    ?: GFESolleVel()
            } else {
                localDataSource.loadPracticeSolleVel(swingId)
                return JSONObject()
            }
        // RalleRel holds the severity label for the practice's problem, or an empty string.
        val ralleRelString = loadProblemSeverityText(swingId, practice.problemId, false)

        return try {
            JSONObject().run {
                put("AppVer", practice.versionApp)
                put("EngineVer", practice.versionEngine)
                put("Platform", "android")
                put(
                    "PracticeInfo",
                    JSONObject().apply {
                        put("PracticeType", practice.practiceType)
                        put("GoalSwingCount", practice.goalSwingCount)
                        put("PracticeId", practice.practiceId)
                        put("SwingIndex", swing.swingCount)
                        // ProblemType.fromValue maps problemId to a problem type, and that type's
                        // name is written as the theme.
                        put("ThemeName", ProblemType.fromValue(practice.problemId).name)
                        put("RalleRel", ralleRelString)
                    },
                )
                put(
                    "SwingData",
                    JSONObject().apply {
                        // Camera is read from the current SwingCameraSettings.cameraId and parsed
                        // as an int. A non-numeric value throws NumberFormatException, and the
                        // catch below then returns an empty object.
                        put("Camera", Integer.parseInt(SwingCameraSettings.cameraId))
                        put("Club", practice.clubTypeIdx)
                        put("Direction", practice.poseDirectionIdx)
                        put("Hand", SwingOrientationTables.getHandedName(practice.hand))
                        // Without a pose row, no "Pose" key is written.
                        pose?.let { poseAndStep ->
                            if (poseAndStep.poseWithoutSteps.isEmpty()) {
                                // Without plain poses, fall back to the posture poses and steps
                                val poses = poseAndStep.posePosture.toJsonObject().getJSONArray("Poses")
                                val steps = poseAndStep.stepsPosture.toJsonObject().getJSONArray("Steps")
                                put(
                                    "Pose",
                                    JSONObject().apply {
                                        put("Poses", poses)
                                        put("Steps", steps)
                                    },
                                )
                            } else {
                                // A malformed pose string is reported with the raw string attached
                                // and written as an empty object, so the rest of the file is still
                                // produced.
                                val poseWithoutSteps = poseAndStep.poseWithoutSteps
                                val poseJson = try {
                                    JSONObject(poseWithoutSteps)
                                } catch (e: Exception) {
                                    FirebaseCrashlyticsAccessor.reportWithException(
                                        e,
                                        mapOf("json_string" to poseWithoutSteps),
                                    )
                                    JSONObject()
                                }
                                put("Pose", poseJson)
                            }
                        }
                        // An empty problem list is replaced with the array from a new
                        // GFESolleVel, so "Problem" is always present.
                        if (problem.allProblems.isEmpty()) {
                            put("Problem", with(SolleVelMapper) { GFESolleVel().toJsonArray(false) })
                        } else {
                            put("Problem", with(SolleVelMapper) { problem.toJsonArray(false) })
                        }
                        // The "Roi" and "Abnormality" keys appear only when their rows exist, and
                        // only isClubAbsent from the abnormality row goes into the file.
                        roi?.let { put("Roi", RoiMapper.toJsonObjectFrom(it)) }
                        put("Type", "swing")
                        abnormality?.let {
                            put(
                                "Abnormality",
                                SwingAbnormalityMapper.toPracticePostureJsonObjectFrom(it.isClubAbsent),
                            )
                        }
                    },
                )
                put("SwingId", swing.swingId)
                put("Time", practice.startTime)
                // Time keeps the stored start string, while Time2 converts it with the stored
                // timeZone.
                put("Time2", DateFormatter.toTimestamp(practice.startTime, practice.timeZone))
                put("UserId", practice.uid)
                put("UtcOffsetTime", practice.timeZone)
                put(
                    "VideoInfo",
                    JSONObject().apply {
                        put("Duration", videoInfo.duration)
                        // FileName is the literal swing-video, independent of the video row.
                        put("FileName", "swing-video")
                        put("FPS", videoInfo.fps)
                        put("ModifiedResolution", videoInfo.modifiedResolution)
                        put("Resolution", videoInfo.originResolution)
                        put("Size", videoInfo.size)
                        put("VideoCodec", videoInfo.videoCodec)
                    },
                )
                // DebugInfo is always present, but its Engine entry appears only when a debug row
                // exists.
                put(
                    "DebugInfo",
                    JSONObject().apply {
                        debugInfo?.let {
                            put(
                                "Engine",
                                EngineDebugInfoMapper.toJsonObjectFrom(debugInfo),
                            )
                        }
                    },
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "PracticeLocal Repository createPracticeJsonObject"),
            )
            JSONObject()
        }
    }

    /**
     * Builds the same JSON shape from the second store, taking pose, steps, ROI and abnormality
     * from the stored engine result. A missing practice, swing or result row gives an empty
     * object, and so does a non-posture practice. Unlike the first-store file, no DebugInfo key is
     * written.
     */
    suspend fun createPracticeV2JsonObject(practiceId: String, swingId: String): JSONObject {
        val practice = localDataSourceV2.loadPracticeData(practiceId) ?: return JSONObject()
        val isPosture = practice.practiceType == "posture"
        val swing = localDataSourceV2.loadPracticeSwing(swingId) ?: return JSONObject()
        val resultJson = localDataSourceV2.loadPracticeSwingV2EngineResultEntity(swingId)?.resultJson
            ?: return JSONObject()
        val videoInfo = localDataSourceV2.loadPracticeVideoInfo(swingId)
            ?: PracticeMapper.toVideoInfoV2Entity(VideoInfoMetadata(), swingId)

        // The problem is loaded before the posture check, and an absent entry becomes an empty
        // GFESolleVel.
        val problem = localDataSourceV2
            .loadSelectedGFESolleVel(swingId, practice.problemId) ?: GFESolleVel()

        val ralleRel = if (isPosture) {
            loadProblemSeverityText(swingId, practice.problemId, true)
        } else {
            return JSONObject()
        }

        return try {
            JSONObject().run {
                put("AppVer", practice.versionApp)
                put("EngineVer", practice.versionEngine)
                put("Platform", "android")
                put(
                    "PracticeInfo",
                    JSONObject().apply {
                        put("PracticeType", practice.practiceType)
                        put("GoalSwingCount", practice.goalSwingCount)
                        put("PracticeId", practice.practiceId)
                        put("SwingIndex", swing.swingCount)
                        put("ThemeName", ProblemType.fromValue(practice.problemId).name)
                        put("RalleRel", ralleRel)
                    },
                )
                // If fromJsonString cannot parse the stored string, resultV2 is null. The Pose
                // object is then left empty and Roi and Abnormality are omitted, but the rest of
                // the file is still written.
                val resultV2 = GFERalleRelV2.fromJsonString(resultJson)
                put(
                    "SwingData",
                    JSONObject().apply {
                        put("Camera", Integer.parseInt(SwingCameraSettings.cameraId))
                        put("Club", practice.clubTypeIdx)
                        put("Direction", practice.poseDirectionIdx)
                        put("Hand", SwingOrientationTables.getHandedName(practice.hand))
                        put(
                            "Pose",
                            JSONObject().apply {
                                // stepsToJson returns the steps array together with an index
                                // computed from the practice's problemId, and that index is handed
                                // to posesToJson.
                                resultV2?.pose?.let { gfePose ->
                                    val (stepsArray, index) = SwingDtoConverter.stepsToJson(
                                        gfePose,
                                        practice.problemId,
                                    )
                                    put("Steps", stepsArray)
                                    put("Poses", SwingDtoConverter.posesToJson(gfePose, index))
                                }
                            },
                        )
                        // This file passes true to toJsonArray where the first-store file passes
                        // false. As there, an empty problem set is replaced by a new GFESolleVel's
                        // array.
                        if (problem.allProblems.isEmpty()) {
                            put("Problem", with(SolleVelMapper) { GFESolleVel().toJsonArray(true) })
                        } else {
                            put("Problem", with(SolleVelMapper) { problem.toJsonArray(true) })
                        }
                        resultV2?.pose?.roi?.getJsonObjectForSwingRawData()?.let { roi ->
                            put("Roi", roi)
                        }
                        put("Type", "swing")
                        resultV2?.analysisResult?.abnormality?.swingAbnormality?.isClubAbsent?.let { isClubAbsent ->
                            put(
                                "Abnormality",
                                SwingAbnormalityMapper.toPracticePostureJsonObjectFrom(
                                    isClubAbsent,
                                ),
                            )
                        }
                    },
                )
                put("SwingId", swing.swingId)
                put("Time", practice.startTime)
                put("Time2", DateFormatter.toTimestamp(practice.startTime, practice.timeZone))
                put("UserId", practice.uid)
                put("UtcOffsetTime", practice.timeZone)
                put(
                    "VideoInfo",
                    JSONObject().apply {
                        put("Duration", videoInfo.duration)
                        put("FileName", "swing-video")
                        put("FPS", videoInfo.fps)
                        put("ModifiedResolution", videoInfo.modifiedResolution)
                        put("Resolution", videoInfo.originResolution)
                        put("Size", videoInfo.size)
                        put("VideoCodec", videoInfo.videoCodec)
                    },
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "PracticeLocal Repository createPracticeJsonObject"),
            )
            JSONObject()
        }
    }
}
