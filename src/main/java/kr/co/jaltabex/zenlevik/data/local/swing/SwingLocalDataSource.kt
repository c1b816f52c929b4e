/*
 * Stores engine swing-analysis results in local tables and reads them back, with one DAO per table
 * and every row keyed by swing id. saveRalleRel is the main write path. It pulls the problem
 * items, abnormality and tempo out of the engine result, writes the main swing row, then writes
 * the dependent rows, and finally hands step and panorama images to MediaRepo under a per-user,
 * per-swing directory. The load methods mostly map stored rows back to engine-side types. The
 * update methods pass sync, favorite, exclude and delete flags straight to SwingDao, and the
 * user-scoped queries read the current uid from UserInfoState at call time.
 */
package kr.co.jaltabex.zenlevik.data.local.swing

import analytics.AnalyticsStatus
import app.support2.CommonUtils
import java.io.File
import java.io.IOException
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality.SwingAbnormalityDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.config.SwingConfigEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug.SwingDebugInfoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug.SwingDebugInfoEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelJoin
import kr.co.jaltabex.zenlevik.data.db.swing.v1.roi.RoiDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEAbnormality
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESteps
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.EngineDebugInfoMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.RoiMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingAbnormalityMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingAuxStepMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SolleVelMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.RalleRelMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SwingTempoMapper
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.media.MediaRepo
import app.swing.EngineDebugInfoMetadata
import app.swing.RoiMetadata
import app.swing.VideoInfoMetadata
import app.image.ImageFileHelper
import app.image.StorageHelper
import app.image.StorageLocation
import app.swing4.SwingType
import app.time.DateFormatter
import app.firebase.UserInfoState

class SwingLocalDataSource(
    private val swingDao: SwingDao,
    private val swingAbnormalityDao: SwingAbnormalityDao,
    private val solleVelDao: SolleVelDao,
    private val swingTempoDao: SwingTempoDao,
    private val swingAuxStepDao: SwingAuxStepDao,
    private val roiDao: RoiDao,
    private val videoInfoDao: VideoInfoDao,
    private val swingDebugInfoDao: SwingDebugInfoDao,
) {

    companion object {
        /**
         * saveSwingEntity treats an insert id above this value as success, so an id of -1 or lower
         * makes saveRalleRel abort before any dependent row is written.
         */
        private const val INSERT_RESULT_DEFAULT_VALUE = -1L
    }

    /***
     * Determines the analytics status from the swing score and the problem severities.
     **/
    private fun getAnalyticsStatus(swingScore: Float, items: List<GFESolleVelItem>): AnalyticsStatus {
        // The score is matched exactly, so 10f gives PERFECT whatever the problem items say, while
        // 9.99f falls through to the severity checks.
        return when (swingScore) {
            10f -> {
                AnalyticsStatus.ANALYTICS_STATUS_PERFECT
            }
            else -> {
                // any on an empty list is false, so a score below 10 with no problem items ends in
                // FAKE_PERFECT, the same as when every item is BEST.
                val hasNotBestItem = items.any {
                    it.severity != GFESolleVelSeverity.BEST
                }
                if (hasNotBestItem) {
                    // Here at least one item is not BEST. If some item has a severity other than
                    // UNSET and BEST the result is NORMAL; if every non-BEST item is UNSET, the
                    // result is FAIL. For example, a score of 7.5 with severities [BEST, UNSET]
                    // yields FAIL.
                    if (items.isNotEmpty() && items.any { it.severity != GFESolleVelSeverity.UNSET && it.severity != GFESolleVelSeverity.BEST }) {
                        AnalyticsStatus.ANALYTICS_STATUS_NORMAL
                    } else {
                        AnalyticsStatus.ANALYTICS_STATUS_FAIL
                    }
                } else {
                    AnalyticsStatus.ANALYTICS_STATUS_FAKE_PERFECT
                }
            }
        }
    }

    private suspend fun saveRoiEntity(swingId: String, roiMetadata: RoiMetadata) {
        // The mapper receives the metadata and also its roi reference size as a separate argument.
        val roiEntity =
            RoiMapper.toRoiEntityFrom(
                swingId,
                roiMetadata,
                roiMetadata.roi.refSize,
            )
        roiDao.insert(roiEntity)
    }

    private suspend fun saveSwingAbnormalityEntity(swingId: String, abnormality: GFEAbnormality) {
        val abnormalityEntity =
            SwingAbnormalityMapper.toEntityFrom(swingId, abnormality)
        swingAbnormalityDao.insert(abnormalityEntity)
        CommonUtils.logMessage("TAG_DEBUG", "save swing abnormality entity")
    }

    private suspend fun saveSwingAuxStepEntity(swingId: String, steps: GFESteps) {
        val swingAuxStepEntity = SwingAuxStepMapper.toSwingAuxStepEntityFrom(swingId, steps)
        swingAuxStepDao.insert(swingAuxStepEntity)
    }

    private suspend fun saveSwingDebugInfoEntity(swingId: String, debugInfo: EngineDebugInfoMetadata) {
        // with brings the mapper's extension function into scope so it can be called on the
        // metadata.
        val swingDebugInfoEntity = with(EngineDebugInfoMapper) { debugInfo.toSwingDebugInfoEntityFromDebugMetadata(swingId) }
        swingDebugInfoDao.insert(swingDebugInfoEntity)
    }

    private suspend fun saveSwingEntity(
        result: GFERalleRel,
        swingId: String,
        swingName: String,
        swingPath: String,
        swingType: SwingType,
        analyticsStatus: AnalyticsStatus,
        isSyncedAnalyzed: Boolean,
    ): Boolean {
        // A null from the mapper becomes a NullPointerException, which saveRalleRel catches, logs
        // and rethrows.
        val swingEntity =
            RalleRelMapper.toEntityFrom(
                swingId,
                swingName,
                swingPath,
                swingType,
                analyticsStatus,
                isSyncedAnalyzed,
                result,
            ) ?: throw NullPointerException("swing result data is null")

        val recordId = swingDao.insert(swingEntity)
        return recordId > INSERT_RESULT_DEFAULT_VALUE
    }

    private suspend fun saveSolleVelEntities(swingId: String, solleVelItems: List<GFESolleVelItem>) {
        // All problem items for the swing are written in one insertAll call, not row by row.
        val solleVelEntities = with(SolleVelMapper) { solleVelItems.toSolleVelEntityList(swingId) }
        solleVelDao.insertAll(solleVelEntities)
    }

    private suspend fun saveSwingTempoEntity(swingId: String, tempoResult: GFESwingTempo) {
        val tempoEntity = SwingTempoMapper.toSwingTempoEntityFrom(swingId, tempoResult)
        swingTempoDao.insert(tempoEntity)
    }

    private suspend fun saveVideoInfoEntity(swingId: String, videoInfoMetadata: VideoInfoMetadata) {
        // Nullable fields get defaults before building the row: a missing extension or codec
        // becomes an empty string and a missing extracted frame count becomes 0; the other fields
        // are copied as they are.
        val fps = videoInfoMetadata.fps
        val modifiedResolution = videoInfoMetadata.modifiedResolution
        val duration = videoInfoMetadata.duration
        val fileName = videoInfoMetadata.fileName
        val originResolution = videoInfoMetadata.originResolution
        val size = videoInfoMetadata.size
        val extension = videoInfoMetadata.extension ?: ""
        val videoCodec = videoInfoMetadata.videoCodec ?: ""
        val extractFrameCount = videoInfoMetadata.extractFrameCount ?: 0

        val videoInfoEntity =
            VideoInfoEntity(
                swingId = swingId,
                originResolution = originResolution,
                modifiedResolution = modifiedResolution,
                fileName = fileName,
                duration = duration,
                size = size,
                extension = extension,
                videoCodec = videoCodec,
                fps = fps,
                extractedFrameCount = extractFrameCount,
            )
        videoInfoDao.insert(videoInfoEntity)
    }

    /**
     * Any exception from the query is turned into false, so a failed lookup reads the same as "no
     * analyzed swing among these ids".
     */
    suspend fun checkIncludeAnalyzedSwing(swingIds: List<String>): Boolean =
        try {
            swingDao.checkIncludeAnalyzedSwing(swingIds)
        } catch (e: Exception) {
            false
        }

    /**
     * Errors are logged and swallowed, so the caller cannot tell whether the delete took place.
     */
    suspend fun deleteSwing(swingId: String) {
        try {
            swingDao.deleteSwing(swingId)
        } catch (e: Exception) {
            com.google.firebase.messaging.ErrorLogHelper.logError(e, "exception delete swing result to Database. ", "TAG_DEBUG")
        }
    }

    /**
     * The DAO applies paging with currentPage and limitPage first, and the date filter runs in
     * memory afterward. A page can therefore hold fewer than limitPage rows, or none at all, even
     * when older rows exist.
     */
    suspend fun loadBeforeSolleVel(
        uid: String,
        currentPage: Int,
        limitPage: Int,
        date: String,
    ): List<SolleVelJoin> {
        val solleVel = solleVelDao.readBeforeSwingProblems(uid, currentPage, limitPage)
        return solleVel.filter {
            // This is a String comparison, so it orders chronologically only if date has the same
            // format as the value returned by convertToUtc.
            DateFormatter.convertToUtc(it.swingDate, it.timeZone) < date
        }
    }

    /**
     * Returns null when no tempo row exists for the swing.
     */
    suspend fun loadGFESwingTempo(swingId: String): GFESwingTempo? =
        swingTempoDao.getSwingTempoEntity(swingId)?.let { GFESwingTempo.create(it) }

    /**
     * This and the two loaders below scope their query to whichever uid UserInfoState holds at the
     * moment of the call.
     */
    suspend fun loadNotSyncedDeletedSwingsInLocal(): List<SwingEntity> {
        val uid = UserInfoState.uid
        return swingDao.getIsNotSyncedDeletedSwings(uid)
    }

    suspend fun loadNotSyncedUpdatedSwingsInLocal(): List<SwingEntity> {
        val uid = UserInfoState.uid
        return swingDao.getIsNotSyncedUpdatedSwings(uid)
    }

    suspend fun loadNotUploadedSwingsInLocal(): List<SwingEntity> {
        val uid = UserInfoState.uid
        return swingDao.getIsNotUploadedSwings(uid)
    }

    /**
     * The non-null assertion throws a NullPointerException when the swing has no ROI row.
     */
    suspend fun loadRoiMetadata(swingId: String): RoiMetadata = RoiMapper.toMetadataFrom(roiDao.getRoi(swingId)!!)

    /**
     * A missing abnormality row throws a NullPointerException with a message instead of returning
     * null.
     */
    suspend fun jalviRaAbnormality(swingId: String): GFEAbnormality =
        swingAbnormalityDao.findSwingAbnormality(swingId)?.let { GFEAbnormality.create(it) } ?: throw NullPointerException("swing Abnormality is null")

    suspend fun jalviRaAuxStepEntity(swingId: String): SwingAuxStepEntity? = swingAuxStepDao.getSwingAuxStep(swingId)

    suspend fun jalviRaDebugInfoEntity(swingId: String): SwingDebugInfoEntity? = swingDebugInfoDao.getDebugInfoBySwingId(swingId)

    suspend fun jalviRaDirClubType(swingId: String): SwingConfigEntity = swingDao.getSwingDirClubType(swingId)

    suspend fun jalviRaEntity(swingId: String): SwingEntity? = swingDao.readSwing(swingId)

    suspend fun jalviRaMediaPath(swingId: String): String = swingDao.findSwingMediaPath(swingId)

    suspend fun jalviRaProblems(swingId: String): GFESolleVel =
        with(SolleVelMapper) { solleVelDao.findSwingProblems(swingId).toGFESolleVelFromSwingEntity() }

    suspend fun loadVideoInfoEntity(swingId: String): VideoInfoEntity = videoInfoDao.getVideoInfo(swingId)

    @Throws(IOException::class)
    suspend fun saveRalleRel(
        mediaId: String,
        swingType: SwingType,
        result: GFERalleRel,
        swingName: String,
        videoInfoMetadata: VideoInfoMetadata,
        swingId: String,
        debugInfo: EngineDebugInfoMetadata,
        isSyncedAnalyzed: Boolean,
    ) {
        try {
            CommonUtils.logMessage("TAG_DEBUG", "swing id : $swingId")
            val context = ZenleVikApp.AppHelper.getContext()
            // The directory is derived from uid and swingId, with each path segment prefixed by a
            // dot. The same path is stored as the swing row's media path and is later passed to
            // MediaRepo.
            val baseDirPath =
                StorageHelper.getDirPath(
                    context,
                    StorageLocation.EXTERNAL,
                    ".user/.${UserInfoState.uid}/.swing/.$swingId",
                )

            // All three required parts are extracted before any insert, so a result that lacks
            // problems, abnormality or tempo fails without writing anything.
            val solleVelItems =
                result.getSolleVelItemsForSave() ?: throw Exception("Problem Items is Empty")

            val swingAbnormality =
                result.getSwingAbnormalityForSave() ?: throw Exception("Abnormality is Empty")

            val tempoResult =
                result.getSwingTempoForSave() ?: throw Exception("Tempo is Empty")

            val isSuccessSaveRalleRel =
                saveSwingEntity(
                    result,
                    swingId,
                    swingName.ifEmpty { swingId },
                    baseDirPath,
                    swingType,
                    getAnalyticsStatus(result.getSwingScore(), solleVelItems),
                    isSyncedAnalyzed,
                )

            CommonUtils.logMessage("TAG_DEBUG", "save swing entity to Database is $isSuccessSaveRalleRel")
            // The main swing row must exist before the dependent rows below are written under the
            // same swingId.
            if (!isSuccessSaveRalleRel) {
                throw Exception("saveSwingEntity is failed")
            }
            // These inserts run one after another in this order, and none of them is checked for
            // success here.
            saveSwingAbnormalityEntity(swingId, swingAbnormality)
            saveSolleVelEntities(swingId, solleVelItems)
            saveSwingTempoEntity(swingId, tempoResult)
            saveSwingAuxStepEntity(swingId, result.getSteps())
            saveVideoInfoEntity(swingId, videoInfoMetadata)
            saveRoiEntity(swingId, result.getRoiMetadata())
            saveSwingDebugInfoEntity(swingId, debugInfo)

            // The image check runs only after all the table rows above have been inserted.
            val stepImages = result.stepImages
            val panoramaImage = result.getPanoramaImage()
            if (stepImages == null || panoramaImage == null) {
                CommonUtils.logMessage("TAG_DEBUG", "step Images : ${stepImages?.isEmpty()} , panoramaImage : $panoramaImage")
                throw Exception("Step image is Empty")
            }
            // The directory path depends only on uid and swingId, so every analysis saved under
            // this fixed id uses the same directory.
            if (swingId == "swing_id_for_guest") {
                // Clear any files left under the guest swing directory.
                val rootDir = File(baseDirPath)
                if (rootDir.isDirectory) {
                    rootDir.listFiles()?.forEach {
                        ImageFileHelper.deleteRecursively(it)
                    }
                }
                // The directory is removed once it is empty; File.delete returns false without
                // throwing if this does not succeed.
                rootDir.delete()
            }
            MediaRepo.saveRalleRelMedia(mediaId, baseDirPath, stepImages, panoramaImage)
        } catch (e: Exception) {
            com.google.firebase.messaging.ErrorLogHelper.logError(e, "exception save swing result to Database. ", "TAG_DEBUG")
            throw e
        }
    }

    /**
     * Rewrites the status of every stored swing from the score alone: exactly 10f gives "perfect"
     * and anything else gives "normal". Unlike getAnalyticsStatus, it ignores problem severities
     * and never produces a fail or fake-perfect status.
     */
    suspend fun updateAnalyticsStatus() {
        val quasaVex = swingDao.getAllSwing()
        if (quasaVex.isEmpty()) return
        quasaVex.forEach {
            val status =
                if (it.score == 10f) {
                    "perfect"
                } else {
                    "normal"
                }
            // Each row is updated through its own DAO call, so a failure partway through leaves
            // earlier rows already changed.
            swingDao.updateSwingAnalyticsStatus(status, it.swingId)
        }
    }

    suspend fun updateIsSyncedAnalyzed(swingId: String, isSyncedAnalyzed: Boolean) {
        swingDao.updateIsSyncedAnalyzed(swingId, isSyncedAnalyzed)
    }

    suspend fun updateIsSyncedDeleted(swingId: String, isSynced: Boolean) {
        swingDao.updateIsSyncedDeleted(swingId, isSynced)
    }

    suspend fun updateIsSyncedFavorite(swingId: String, isSynced: Boolean) {
        swingDao.updateIsSyncedFavorite(swingId, isSynced)
    }

    suspend fun updateIsUploadSuccess(swingId: String) {
        swingDao.updateIsUploadSuccess(swingId)
    }

    /**
     * The whole id list goes to the DAO in a single call, and the same holds for the
     * exclude-and-delete variant below.
     */
    suspend fun updateMultipleSwingDeleted(swingIds: List<String>) {
        swingDao.updateSwingsAsDeleted(swingIds)
    }

    suspend fun updateMultipleSwingExcludedAndDeleted(excludeSwingIds: List<String>) {
        swingDao.updateSwingsAsExcludeAndAsDeleted(excludeSwingIds)
    }

    suspend fun updateSwingAnalyzeExclude(swingId: String) {
        swingDao.updateSwingAsExcluded(swingId)
    }

    suspend fun updateSwingFavorite(swingId: String, isFavorite: Boolean) {
        swingDao.updateSwingFavorite(swingId, isFavorite)
    }

    /**
     * Forwards the cloud media sync flag for one swing to the DAO without any checks.
     */
    suspend fun updateSwingIsSyncedCloudMediaData(swingId: String, isSynced: Boolean) {
        swingDao.updateSwingIsSyncedCloudMediaData(swingId, isSynced)
    }
}
