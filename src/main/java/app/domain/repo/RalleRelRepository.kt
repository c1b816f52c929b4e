/*
 * Reads, writes and syncs swing results across the v1 and v2 tables. Single-swing reads look the
 * id up in one table or both, and writes pick a table from a flag. Saving a basic-engine result
 * also starts a background upload. syncSwings runs four steps in order: register new swings, send
 * deletions, send updates, and upload media. The companion's pendingDeletion set is shared by
 * every instance and keeps swings being deleted out of the sync steps until their delete finishes.
 */
package app.domain.repo

import analytics.AnalyticsStatus
import app.billing.SwingDtoConverter
import app.swing3.SwingProfile
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.SwingAnalysisRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.SwingCreateVideoDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.analysis.SwingAnalysisRequestAnalysisDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.analysis.SwingAnalysisRequestAnalysisFactorDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.swing.SwingAnalysisRequestSwingDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateEnvironmentDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateIxraToDTO
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SolleVelMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingAbnormalityMapper
import app.firebase.UserInfoState
import app.support2.CommonUtils
import app.swing.VideoInfoMetadata
import app.swing.model.SwingMetadataBasicInfo
import app.swing4.SwingType
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.config.SwingConfigEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelJoin
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Dao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Entity
import kr.co.jaltabex.zenlevik.data.local.DrawInfoLocalDataSource
import kr.co.jaltabex.zenlevik.data.local.swing.SwingLocalDataSource
import kr.co.jaltabex.zenlevik.data.local.swing.SwingV2LocalDataSource
import kr.co.jaltabex.zenlevik.data.remote.datasource.RalleRelRemoteDataSource
import app.swing.EngineDebugInfoMetadata
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAbnormality
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.RalleRelMapper.toSwingProfile
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import problem.SwingProblemResult

/**
 * The swing result repository: the swings the engine analysed, kept in the v1 tables (basic
 * engine) and the v2 tables (advanced engine), and their copy on the server. Where a call takes
 * isAdvancedEngine, it picks the v2 tables when true.
 */
class RalleRelRepository(
    val swingDao: SwingDao,
    val swingV2Dao: SwingV2Dao,
    val swingLocalDataSource: SwingLocalDataSource,
    val swingV2LocalDataSource: SwingV2LocalDataSource,
    val remoteDataSource: RalleRelRemoteDataSource,
    val drawInfoLocalDataSource: DrawInfoLocalDataSource,
) {
    // Room returns null for a missing row although the DAOs declare the row type.
    private suspend fun readV1(swingId: String?): SwingEntity? = swingId?.let { swingDao.readSwing(it) as SwingEntity? }
    /**
     * A null id gives null without querying the table.
     */
    private suspend fun readV2(swingId: String?): SwingV2Entity? = swingId?.let { swingV2Dao.readSwing(it) as SwingV2Entity? }

    /** The engine mode the swing was analysed with; null when neither table holds it. */
    /** The swing's media folder on this device, or "" when the swing is not stored here. */
    suspend fun isSwingExistInLocal(swingId: String): String =
        (readV2(swingId)?.mediaPath ?: readV1(swingId)?.mediaPath).orEmpty()

    /**
     * The v1 table is checked first, so when a swing has rows in both tables, v1's engine version
     * decides the mode.
     */
    suspend fun readEngineMode(swingId: String): GFEEngineMode? {
        val version = readV1(swingId)?.versionEngine ?: readV2(swingId)?.versionEngine ?: return null
        return GFEEngineMode.fromVersionPrefix(version)
    }

    /**
     * Returns whatever the v2 data source holds for this id, with no v1 fallback.
     */
    suspend fun loadEngineResultJson(swingId: String): String? = swingV2LocalDataSource.loadEngineResultJson(swingId)

    /**
     * Any exception gives null, so an abnormality that is missing and one that cannot be read look
     * the same to the caller.
     */
    suspend fun loadAbnormality(swingId: String): GFEAbnormality? =
        try { swingLocalDataSource.jalviRaAbnormality(swingId) } catch (e: Exception) { null }

    /**
     * The !! throws NullPointerException when the swing is not in the table that the flag picks.
     */
    suspend fun loadBasicInfo(swingId: String, isAdvancedEngine: Boolean): SwingMetadataBasicInfo =
        if (isAdvancedEngine) basicInfoOf(readV2(swingId)!!) else basicInfoOf(readV1(swingId)!!)

    /**
     * Both entity types map to the same basic-info field order, so the lists built from the two
     * tables can be concatenated.
     */
    private fun basicInfoOf(it: SwingEntity) = SwingMetadataBasicInfo(it.swingId, it.swingDate, it.mediaPath,
        it.analyticsStatus, it.favorited, it.versionApp, it.versionEngine, it.versionModel, it.analyzed, it.score)

    private fun basicInfoOf(it: SwingV2Entity) = SwingMetadataBasicInfo(it.swingId, it.swingDate, it.mediaPath,
        it.analyticsStatus, it.favorited, it.versionApp, it.versionEngine, it.versionModel, it.analyzed, it.score)

    /**
     * The v2 video info is copied field by field into the v1 entity type, so callers get a single
     * type from either table.
     */
    suspend fun loadVideoInfo(swingId: String, isAdvancedEngine: Boolean): VideoInfoEntity =
        if (isAdvancedEngine) {
            swingV2LocalDataSource.jalviRaV2VideoInfoEntity(swingId).let {
                VideoInfoEntity(it.id, it.swingId, it.originResolution, it.modifiedResolution, it.fileName, it.duration,
                    it.size, it.extension, it.videoCodec, it.fps, it.extractedFrameCount)
            }
        } else {
            swingLocalDataSource.loadVideoInfoEntity(swingId)
        }

    /**
     * A v2 row wins. The v1 config is queried only when a v1 row exists, and the result is null
     * when neither table holds the swing.
     */
    suspend fun getSwingConfig(swingId: String): SwingConfigEntity? =
        if (readV2(swingId) != null) swingV2Dao.getSwingDirClubType(swingId) else readV1(swingId)?.let { swingDao.getSwingDirClubType(swingId) }

    /** The user's swings in both tables, as their basic info. */
    suspend fun getSwingResults(userId: String): List<SwingMetadataBasicInfo> =
        swingDao.loadUserSwing(userId).map { basicInfoOf(it) } + swingV2Dao.loadUserSwing(userId).map { basicInfoOf(it) }

    /** The ids of the user's stored swing results. */
    suspend fun getLabelFlags(userId: String): List<String> = getSwingResults(userId).map { it.swingId }

    /**
     * Uses the currently signed-in user's id, collected from both tables.
     */
    suspend fun getSwingMediaPaths(): List<String> = getSwingResults(UserInfoState.uid).map { it.mediaPath }

    /**
     * The problems of the user's latest advanced-engine swing taken before [label] (a UTC time).
     */
    suspend fun fetchProblemResult(clubTypeId: Int, poseDirectionId: Int, label: String, videoFolder: String): SwingProblemResult? =
        swingV2LocalDataSource.loadBeforeSolleVel(UserInfoState.uid, PAGE_SIZE, 0, label)

    /**
     * The problem rows of the user's basic-engine swings with this club and pose direction taken
     * before [label]; the swing in [videoFolder] itself is left out.
     */
    suspend fun fetchProblemJoins(clubTypeId: Int, poseDirectionId: Int, label: String, videoFolder: String): List<SolleVelJoin>? =
        swingLocalDataSource.loadBeforeSolleVel(UserInfoState.uid, clubTypeId, poseDirectionId, label)
            .filter { it.mediaPath != videoFolder }

    /**
     * Saves a basic-engine result under a new swing id, with the video at [videoPath] copied into
     * its media, and returns the id, or null when saving failed.
     */
    suspend fun saveRalleRelAndGetSwingId(
        videoPath: String?,
        swingType: SwingType?,
        result: GFERalleRel?,
        videoInfo: VideoInfoMetadata?,
        swingName: String?,
        debugInfo: EngineDebugInfoMetadata?,
        isSyncedAnalyzed: Boolean,
    ): String? {
        // Any missing required argument returns null before an id is made; only swingName may be
        // null, and it is stored as "".
        if (videoPath == null || swingType == null || result == null || videoInfo == null || debugInfo == null) return null
        val swingId = UUID.randomUUID().toString()
        return try {
            swingLocalDataSource.saveRalleRel(videoPath, swingType, result, swingName ?: "", videoInfo, swingId, debugInfo, isSyncedAnalyzed)
            // The upload starts in a fresh IO scope and is not awaited, so the id returns before
            // the upload ends, and errors in the upload are not caught by this try.
            CoroutineScope(Dispatchers.IO).launch { RalleRelSaveCall(this@RalleRelRepository, UserInfoState.uid, UserInfoState.isGuest())() }
            swingId
        } catch (e: Exception) {
            CommonUtils.logMessage("TAG_DEBUG", "save swing result failed : $e")
            null
        }
    }

    /**
     * Delegates to saveRalleRelAndGetSwingId with the same arguments.
     */
    suspend fun submitRalleRel(
        videoPath: String?,
        swingType: SwingType?,
        result: GFERalleRel?,
        videoInfo: VideoInfoMetadata?,
        swingName: String?,
        debugInfo: EngineDebugInfoMetadata?,
        isSyncedAnalyzed: Boolean,
    ): String? = saveRalleRelAndGetSwingId(videoPath, swingType, result, videoInfo, swingName, debugInfo, isSyncedAnalyzed)

    /**
     * Saves an advanced-engine result under a new swing id, with the video at [videoPath] copied
     * into its media, and returns the id, or null when saving failed.
     */
    suspend fun saveSwingV2ResultAndGetSwingId(
        videoPath: String?,
        swingType: SwingType?,
        ralleRel: GFERalleRelV2?,
        resultJson: String?,
        swingDate: String?,
        videoInfo: VideoInfoMetadata?,
        analyzed: Boolean,
    ): String? {
        // swingDate may be null and is then stored as "".
        if (videoPath == null || swingType == null || ralleRel == null || resultJson == null || videoInfo == null) return null
        val swingId = UUID.randomUUID().toString()
        return try {
            // Unlike the v1 save, this save starts no upload; the next syncSwings sends the swing.
            swingV2LocalDataSource.saveSwingV2Result(videoPath, swingType, ralleRel, resultJson, swingDate ?: "", videoInfo, swingId, analyzed)
            swingId
        } catch (e: Exception) {
            CommonUtils.logMessage("TAG_DEBUG", "save swing v2 result failed : $e")
            null
        }
    }

    /**
     * The v1 table is updated first, then the v2 table.
     */
    suspend fun updateAnalyticsStatus() {
        swingLocalDataSource.updateAnalyticsStatus()
        swingV2LocalDataSource.updateAnalyticsStatus()
    }

    suspend fun setFavorite(swingId: String, favorite: Boolean, isAdvancedEngine: Boolean) {
        if (isAdvancedEngine) swingV2LocalDataSource.updateSwingFavorite(swingId, favorite)
        else swingLocalDataSource.updateSwingFavorite(swingId, favorite)
    }

    /**
     * The synced flag is written through the data source's updateIsSyncedFavorite.
     */
    suspend fun setSwingSynced(swingId: String, synced: Boolean, isAdvancedEngine: Boolean) {
        if (isAdvancedEngine) swingV2LocalDataSource.updateIsSyncedFavorite(swingId, synced)
        else swingLocalDataSource.updateIsSyncedFavorite(swingId, synced)
    }

    suspend fun setSwingMediaSynced(swingId: String, synced: Boolean, isAdvancedEngine: Boolean) {
        if (isAdvancedEngine) swingV2LocalDataSource.updateIsSyncedAnalyzed(swingId, synced)
        else swingLocalDataSource.updateIsSyncedAnalyzed(swingId, synced)
    }

    /** Marks the swing excluded from analysis, and whether the server has the change. */
    suspend fun setExcluded(swingId: String, succeed: Boolean, excluded: Boolean) {
        // The excluded flag chooses the table here: true writes the v2 rows and false writes the
        // v1 rows, and succeed is stored as the synced-analysis flag.
        if (excluded) {
            swingV2LocalDataSource.updateSwingAnalyzeExclude(swingId)
            swingV2LocalDataSource.updateIsSyncedAnalyzed(swingId, succeed)
        } else {
            swingLocalDataSource.updateSwingAnalyzeExclude(swingId)
            swingLocalDataSource.updateIsSyncedAnalyzed(swingId, succeed)
        }
    }

    /**
     * The third parameter chooses the table: true writes the v2 row and false the v1 row.
     */
    suspend fun setDeleted(swingId: String, succeed: Boolean, excluded: Boolean) {
        if (excluded) swingV2LocalDataSource.updateIsSyncedDeleted(swingId, succeed)
        else swingLocalDataSource.updateIsSyncedDeleted(swingId, succeed)
    }

    /** After a server delete: the local row keeps whether the server has it (saveInLocal) or goes. */
    suspend fun handleDeleteResult(swingId: String, isServerSuccess: Boolean, saveInLocal: Boolean) {
        // The table is chosen by whether a v2 row exists for this id.
        val isAdvancedEngine = readV2(swingId) != null
        // The row is kept, with its delete-synced flag set to the server result, when saveInLocal
        // is set or the server failed. Only a successful server delete without saveInLocal removes
        // the row, for example isServerSuccess=true and saveInLocal=false.
        if (saveInLocal || !isServerSuccess) {
            setDeleted(swingId, isServerSuccess, isAdvancedEngine)
        } else if (isAdvancedEngine) {
            swingV2LocalDataSource.deleteSwing(swingId)
        } else {
            swingLocalDataSource.deleteSwing(swingId)
        }
    }

    /** Marks the swings deleted locally, then deletes them on the server. */
    suspend fun updateMultipleSwingDeleted(swingIds: List<String>?, isAdvancedEngine: Boolean) {
        // A null or empty list returns before any table or server call.
        if (swingIds.isNullOrEmpty()) return
        // Rows are marked deleted locally before any server call, so a failed request leaves the
        // local deletion in place for syncSwings to retry.
        deleteSwingResults(swingIds, isAdvancedEngine)
        deleteResultsForSwings(swingIds, isAdvancedEngine)
    }

    suspend fun deleteSwingResults(swingIds: List<String>, isAdvancedEngine: Boolean) {
        if (isAdvancedEngine) swingV2LocalDataSource.updateMultipleSwingDeleted(swingIds)
        else swingLocalDataSource.updateMultipleSwingDeleted(swingIds)
    }

    suspend fun deleteResultsForSwings(swingIds: List<String>, isAdvancedEngine: Boolean) {
        // Swings are deleted one at a time, in list order.
        swingIds.forEach { swingId ->
            val result = remoteDataSource.deleteSwingAnalysis(UserInfoState.uid, swingId)
            setDeleted(swingId, result is DataResult.Success, isAdvancedEngine)
            // The id leaves pendingDeletion after its delete result is stored, whether the server
            // call succeeded or not.
            pendingDeletion.remove(swingId)
        }
    }

    /** Deletes one swing, as the list does for several. */
    suspend fun setSwingFlag(swingId: String, isAdvancedEngine: Boolean) {
        // The id is marked before the deletion starts, so a sync running at the same time skips
        // it.
        markForDeletion(swingId)
        updateMultipleSwingDeleted(listOf(swingId), isAdvancedEngine)
    }

    suspend fun prepareSwingSync() {
        // The only preparation is refreshing the analytics status in both tables.
        updateAnalyticsStatus()
    }

    /**
     * Sends the user's local changes to the server: swings not registered yet, deletions and
     * favourite/analysis updates not yet synced, then the media of registered swings whose media
     * is not in the cloud yet.
     */
    suspend fun syncSwings() {
        // The uid is read once, so every step of this sync uses the same user even if the
        // signed-in user changes midway.
        val uid = UserInfoState.uid
        val notUploaded = swingLocalDataSource.loadNotUploadedSwingsInLocal().map { it.toSwingProfile() } +
            swingV2LocalDataSource.loadNotUploadedSwingsInLocal().map { it.toSwingProfile() }
        // Swings waiting for deletion are not registered, so a swing is not sent to the server
        // while its delete is in progress.
        notUploaded.filter { !it.isUploadSuccess && it.swingId !in pendingDeletion }.forEach { registerSwing(uid, it) }
        val profiles = swingLocalDataSource.loadNotSyncedDeletedSwingsInLocal().filter { it.deleted }.map { it.toSwingProfile() } +
            swingV2LocalDataSource.loadNotSyncedDeletedSwingsInLocal().filter { it.deleted }.map { it.toSwingProfile() }
        // Each deleted, unsynced row gets its own server delete, and the result is stored as its
        // delete-synced flag; a failure leaves it for the next sync.
        profiles.forEach { setDeleted(it.swingId, remoteDataSource.deleteSwingAnalysis(uid, it.swingId) is DataResult.Success, it.isAdvancedEngine) }
        val updated = swingLocalDataSource.loadNotSyncedUpdatedSwingsInLocal().map { it.toSwingProfile() } +
            swingV2LocalDataSource.loadNotSyncedUpdatedSwingsInLocal().map { it.toSwingProfile() }
        // Each updated swing that is not pending deletion is passed to updateSwingServerMedia
        // along with its own id and table.
        updated.filter { it.swingId !in pendingDeletion }.forEach { updateSwingServerMedia(it, it.swingId, it.isAdvancedEngine) }
        val all = swingDao.loadUserSwing(uid).map { it.toSwingProfile() } + swingV2Dao.loadUserSwing(uid).map { it.toSwingProfile() }
        // Only swings the server already registered are eligible for a media upload, so a swing
        // whose registration failed above waits for a later sync.
        all.filter { it.isUploadSuccess && !it.isSyncedCloudMediaData && it.swingId !in pendingDeletion }.forEach {
            // A throwing upload counts as false, and the flag is written either way, so a failure
            // stores false rather than leaving the row untouched.
            val uploaded = try { remoteDataSource.uploadSwingMediaData(it) } catch (e: Exception) { false }
            if (it.isAdvancedEngine) swingV2LocalDataSource.updateSwingIsSyncedCloudMediaData(it.swingId, uploaded)
            else swingLocalDataSource.updateSwingIsSyncedCloudMediaData(it.swingId, uploaded)
        }
    }

    /** Registers the stored swing on the server; the row is marked uploaded when the server took it. */
    private suspend fun registerSwing(uid: String, profile: SwingProfile) {
        // A request that fails to build is logged, and a null request, such as one for a swing
        // with no row, also returns without a server call.
        val request = try {
            if (profile.isAdvancedEngine) analysisRequestV2(profile.swingId) else analysisRequestV1(profile.swingId)
        } catch (e: Exception) {
            CommonUtils.logMessage("TAG_DEBUG", "swing ${profile.swingId} can't be sent : $e")
            null
        } ?: return
        // Only DataResult.Success marks the row uploaded; any other result leaves it not uploaded
        // for the next sync.
        if (remoteDataSource.registerSwingAnalysisResult(uid, request) is DataResult.Success) {
            if (profile.isAdvancedEngine) swingV2LocalDataSource.updateIsUploadSuccess(profile.swingId)
            else swingLocalDataSource.updateIsUploadSuccess(profile.swingId)
        }
    }

    private fun analysisOf(
        swingId: String, userId: String, environment: SwingCreateEnvironmentDTO, type: String, analyzed: Boolean,
        deleted: Boolean, favorited: Boolean, clubType: Int, dirType: Int, camera: Int, hand: Int,
    ) = SwingAnalysisRequestAnalysisDTO(
        swingId, userId, environment, type, analyzed, deleted, favorited,
        SwingAnalysisRequestAnalysisFactorDTO.create(
            GFEClubType.fromSwigValue(clubType), GFEPoseDirection.fromSwigValue(dirType),
            GFECameraId.fromSwigValue(camera), GFEHandedId.fromSwigValue(hand),
        ),
    )

    /** A basic-engine swing as the server takes it, from its rows; null when the swing is gone. */
    private suspend fun analysisRequestV1(swingId: String): SwingAnalysisRequest? {
        // Returns null when the v1 row is gone, before any of the other rows are read.
        val entity = readV1(swingId) ?: return null
        val roi = swingLocalDataSource.loadRoiMetadata(swingId)
        // Gathers the entity, problems, abnormality, tempo, video info, ROI and debug rows into
        // the parts of the server request.
        val m = SwingDtoConverter.toSwingCreateRequest(
            entity, swingLocalDataSource.jalviRaProblems(swingId), swingLocalDataSource.jalviRaAbnormality(swingId),
            swingLocalDataSource.loadGFESwingTempo(swingId), swingLocalDataSource.loadVideoInfoEntity(swingId), roi,
            swingLocalDataSource.jalviRaDebugInfoEntity(swingId),
        )
        // The same environment object goes into both the analysis part and the swing part of the
        // request.
        val environment = SwingCreateEnvironmentDTO(appVersion = m.appVersion, engineVersion = m.engineVersion)
        // The draw info is built from the video's fps, the steps and the ROI loaded above.
        val draw = drawInfoLocalDataSource.getSwingAnalysisRequestDrawDTO(swingId, m.video.fps, m.steps, roi)
        return SwingAnalysisRequest(
            analysisOf(swingId, entity.userId, environment, m.analysisType, m.analyzed, m.deleted, m.favorite,
                entity.clubType, entity.dirType, entity.camera, entity.hand),
            m.analyticsStatus,
            SwingAnalysisRequestSwingDTO(swingId, m.time, m.analysisTime, environment, m.score, m.representProblemId,
                m.problems, m.ixraTo, m.abnormality, m.poses, m.steps, m.video, m.roi, draw),
        )
    }

    /** An advanced-engine swing as the server takes it, from its stored engine result. */
    private suspend fun analysisRequestV2(swingId: String): SwingAnalysisRequest? {
        val entity = readV2(swingId) ?: return null
        // Returns null when the v2 row, its stored JSON, or the parse of that JSON is missing.
        val result = GFERalleRelV2.fromJsonString(loadEngineResultJson(swingId) ?: return null) ?: return null
        val video = swingV2LocalDataSource.jalviRaV2VideoInfoEntity(swingId)
        val environment = SwingCreateEnvironmentDTO(appVersion = entity.versionApp, engineVersion = entity.versionEngine)
        // Any video type other than SWING's value is sent as LOAD.
        val type = if (entity.videoType == SwingType.SWING.value) SwingType.SWING.name else SwingType.LOAD.name
        // An absent cumulative inference time is sent as -1, the score is rounded to 7 digits, and
        // the draw part is null for advanced-engine swings.
        return SwingAnalysisRequest(
            analysisOf(swingId, entity.userId, environment, type, entity.analyzed, entity.deleted, entity.favorited,
                entity.clubType, entity.dirType, entity.camera, entity.hand),
            AnalyticsStatus.toRemoteValue(entity.analyticsStatus),
            SwingAnalysisRequestSwingDTO(
                swingId,
                DateFormatter.toTimestamp(entity.swingDate, entity.timeZone),
                result.debugContext?.inferenceCounter?.cumulativeTime ?: -1,
                environment,
                CommonUtils.roundTo7Digits(entity.score.toDouble()),
                swingV2LocalDataSource.jalviRaProblems(swingId).representativeProblem.type.swigValue,
                with(SolleVelMapper) { result.analysisResult.problem.toSwingCreateProblemItemDTOList() },
                result.ixraTo?.toSwingCreateIxraToDTO() ?: SwingCreateIxraToDTO(),
                result.analysisResult.abnormality?.let { with(SwingAbnormalityMapper) { it.toSwingCreateAbnormalityDTO() } },
                SwingDtoConverter.parsePoses(result.pose.posesJsonObjectForSwingRawData.getJSONArray("Poses")),
                SwingDtoConverter.parseSteps(result.pose.stepsJsonArrayForSwingRawData.getJSONArray("Steps")),
                SwingCreateVideoDTO(video.duration, video.extension, video.fileName, video.fps.toDouble(),
                    video.modifiedResolution, video.originResolution, video.size, video.videoCodec),
                result.pose.roi.getSwingCreateRoiDTO(),
                null,
            ),
        )
    }

    /**
     * Only logs how many deletions are still pending; it changes no state.
     */
    suspend fun completeSwingSync() {
        CommonUtils.logMessage("TAG_DEBUG", "swing sync complete, pending deletions : ${pendingDeletion.size}")
    }

    /** Uploads the user's swings when the user is signed in (guests keep theirs on the device). */
    suspend fun saveRalleRel(uid: String, isGuest: Boolean) {
        // Guests are skipped, and so is a uid that is no longer the signed-in user's. For example,
        // a save call launched before a sign-out does not sync the next user's swings.
        if (isGuest || uid != UserInfoState.uid) return
        syncSwings()
        completeSwingSync()
    }

    companion object {
        /**
         * Passed to the v2 problem query in fetchProblemResult, together with 0.
         */
        private const val PAGE_SIZE = 100

        /** Swings being deleted; a sync leaves them alone until their delete reached the server. */
        private val pendingDeletion: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

        /**
         * Adding an id that is already present leaves the set unchanged.
         */
        fun markForDeletion(swingId: String) {
            pendingDeletion.add(swingId)
        }
    }
}
