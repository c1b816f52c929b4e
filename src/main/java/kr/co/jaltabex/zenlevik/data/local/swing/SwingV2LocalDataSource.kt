/*
 * Stores analyzed golf-swing results in a local database through four DAOs and reads them back.
 * The write path is saveSwingV2Result. It derives a storage directory and an analytics status,
 * inserts the swing row, then inserts the problem, video-info and raw engine-JSON rows keyed by
 * the same swing id, and finally hands the step and panorama images to MediaRepo. Read methods
 * return stored rows or rebuild a problem set from stored JSON, and loadBeforeSolleVel chains a
 * paged query with jalviRaProblems. The remaining methods forward sync, favorite, exclusion and
 * deletion flags to the swing DAO.
 */
package kr.co.jaltabex.zenlevik.data.local.swing

import analytics.AnalyticsStatus

import app.swing.VideoInfoMetadata

import app.image.StorageHelper
import app.image.StorageLocation

import app.media.MediaRepo

import app.support.ResultDispatcher

import app.time.DateFormatter

import app.firebase.UserInfoState

import app.swing4.SwingType

import app.support2.CommonUtils.Companion.logMessage

import problem.SwingProblemResult

import kr.co.jaltabex.zenlevik.data.db.swing.v1.config.SwingConfigEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Dao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Entity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.engine_result.SwingV2EngineResultDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.engine_result.SwingV2EngineResultEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.problem.SwingV2ProblemDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.videoinfo.VideoInfoV2Dao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.videoinfo.VideoInfoV2Entity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SolleVelMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.RalleRelMapper
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.problem.GFEProblemDetailV2
import kr.co.jaltabex.zenlevik.engine.adapter.model.analysis_result.problem.GFEProblemV2
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

import org.json.JSONObject

/**
 * The class keeps no state beyond the four DAOs passed in. Every public method is a suspend
 * function and must be called from a coroutine.
 */
class SwingV2LocalDataSource(
    private val swingV2Dao: SwingV2Dao,
    private val swingV2ProblemDao: SwingV2ProblemDao,
    private val videoInfoV2Dao: VideoInfoV2Dao,
    private val swingV2EngineResultDao: SwingV2EngineResultDao
) {

    /**
     * 분석 상태를 결정하는 함수 (만점/만점 추정/정상/실패)
     */
    private fun getAnalyticsStatus(
        score: Float,
        problemList: List<GFEProblemDetailV2>
    ): AnalyticsStatus {
        // The float comparison is exact, so only a score of precisely 10 is PERFECT. A score of
        // 9.99f falls through to the problem checks.
        if (score == 10f) return AnalyticsStatus.ANALYTICS_STATUS_PERFECT
        // The outer test is false when the list is empty or when every severity is BEST. For
        // example, a score of 9.5 with no problems returns FAKE_PERFECT.
        return if (problemList.any { it.severity != GFESolleVelSeverity.BEST.swigValue }) {
            // Reached only if some problem is not BEST, so the list is never empty here. It is
            // NORMAL when at least one severity is neither BEST nor UNSET and FAIL when the non-BEST
            // entries are all UNSET.
            if (problemList.isNotEmpty() && problemList.any { it.severity != GFESolleVelSeverity.UNSET.swigValue && it.severity != GFESolleVelSeverity.BEST.swigValue }) {
                AnalyticsStatus.ANALYTICS_STATUS_NORMAL
            } else {
                AnalyticsStatus.ANALYTICS_STATUS_FAIL
            }
        } else {
            AnalyticsStatus.ANALYTICS_STATUS_FAKE_PERFECT
        }
    }

    /**
     * The raw engine JSON is kept per swing id so that loadEngineResultJson can return it later
     * unchanged.
     */
    private suspend fun saveEngineResultEntity(swingId: String, resultJson: String) {
        swingV2EngineResultDao.insert(SwingV2EngineResultEntity(swingId, resultJson))
    }

    // 스윙 분석 결과 저장
    private suspend fun saveSwingV2Entity(
        result: GFERalleRelV2,
        swingId: String,
        swingDate: String,
        dirPath: String,
        swingType: SwingType,
        analyticsStatus: AnalyticsStatus,
        isFavorite: Boolean
    ): Boolean {
        val swingEntity = RalleRelMapper.toV2EntityFrom(
            swingId,
            swingDate,
            dirPath,
            swingType,
            analyticsStatus,
            isFavorite,
            result
        )
        val insertResult = swingV2Dao.insert(swingEntity)
        // Any insert result above -1 counts as saved. A -1 makes saveSwingV2Result throw before
        // any dependent row is written.
        return (insertResult > INSERT_RESULT_DEFAULT_VALUE)
    }

    private suspend fun saveSwingV2ProblemEntities(
        swingId: String,
        problem: GFEProblemV2
    ) {
        // with(SolleVelMapper) brings the mapper's extension function into scope for converting
        // the problem into an entity tied to swingId.
        val entity = with(SolleVelMapper) { problem.toSwingV2ProblemEntity(swingId) }
        swingV2ProblemDao.insert(entity)
    }

    private suspend fun saveSwingVideoInfoEntity(
        swingId: String,
        info: VideoInfoMetadata
    ) {
        // A null extension or codec is stored as an empty string, and a null extracted-frame count
        // is stored as 0. All other metadata fields are copied as given.
        videoInfoV2Dao.insert(
            VideoInfoV2Entity(
                originResolution = info.originResolution,
                modifiedResolution = info.modifiedResolution,
                fileName = info.fileName,
                duration = info.duration,
                size = info.size,
                extension = info.extension ?: "",
                videoCodec = info.videoCodec ?: "",
                fps = info.fps,
                extractedFrameCount = info.extractFrameCount ?: 0,
                swingId = swingId
            )
        )
    }

    suspend fun checkIncludeAnalyzedSwing(swingIds: List<String>): Boolean {
        return try {
            // A null answer from the DAO and any thrown exception both yield false, so callers
            // cannot tell "none analyzed" from a failed query.
            swingV2Dao.checkIncludeAnalyzedSwing(swingIds) ?: false
        } catch (_: Exception) {
            false
        }
    }

    suspend fun deleteSwing(swingId: String) {
        try {
            // Exceptions are only logged, so a caller gets no signal that the deletion failed.
            swingV2Dao.deleteSwing(swingId)
        } catch (e: Exception) {
            com.google.firebase.messaging.ErrorLogHelper.logError(e, "exception delete swing result to Database. ", "TAG_DEBUG")
        }
    }

    suspend fun loadBeforeSolleVel(
        userId: String,
        limit: Int,
        offset: Int,
        currentSwingUtcTime: String
    ): SwingProblemResult? {
        // Only the page chosen by offset and limit is searched. An earlier swing outside that page
        // is not considered.
        val resultList = swingV2Dao.loadUserSwing(userId, offset, limit)
        val beforeRalleRel = resultList
            ?.filter {
                // UTC values are compared as strings, which orders them correctly only when
                // convertToUtc and currentSwingUtcTime share one fixed-width format. Given
                // converted times 10:00 and 12:00 and a current time of 11:00 on the same day,
                // only the 10:00 swing survives.
                DateFormatter.convertToUtc(it.swingDate, it.timeZone) < currentSwingUtcTime
            }
            ?.maxByOrNull { DateFormatter.convertToUtc(it.swingDate, it.timeZone) }

        // Returns null when the DAO returned null or when no swing in the page is earlier than the
        // current one.
        beforeRalleRel ?: return null

        val swingUtcDate = DateFormatter.convertToUtc(beforeRalleRel.swingDate, beforeRalleRel.timeZone)
        val swingId = beforeRalleRel.swingId
        // Throws if the chosen swing has no stored problem row, because jalviRaProblems asserts
        // non-null.
        val gfeSolleVel = jalviRaProblems(swingId)
        return SwingProblemResult(
            swingUtcDate = swingUtcDate,
            gfeSolleVel = gfeSolleVel
        )
    }

    suspend fun loadEngineResultJson(swingId: String): String? {
        return try {
            // Both a missing row and a query exception return null.
            swingV2EngineResultDao.readEngineResult(swingId)?.resultJson
        } catch(_: Exception) {
            null
        }
    }

    suspend fun loadNotSyncedDeletedSwingsInLocal(): List<SwingV2Entity> {
        // The uid is read from UserInfoState at call time, so these three queries follow whichever
        // user is signed in at that moment.
        return swingV2Dao.getIsNotSyncedDeletedSwings(UserInfoState.uid)
    }

    suspend fun loadNotSyncedUpdatedSwingsInLocal(): List<SwingV2Entity> {
        return swingV2Dao.getIsNotSyncedUpdatedSwings(UserInfoState.uid)
    }

    suspend fun loadNotUploadedSwingsInLocal(): List<SwingV2Entity> {
        return swingV2Dao.getIsNotUploadedSwings(UserInfoState.uid)
    }

    suspend fun jalviRaDirClubType(swingId: String): SwingConfigEntity {
        // The !! operator throws NullPointerException when no config row exists for the id.
        return swingV2Dao.getSwingDirClubType(swingId)!!
    }

    suspend fun jalviRaMediaPath(swingId: String): String {
        return swingV2Dao.findSwingMediaPath(swingId)
    }

    suspend fun jalviRaProblems(swingId: String): GFESolleVel {
        // Throws NullPointerException when no problem row exists and JSONException when the stored
        // JSON is malformed. Otherwise the JSON is parsed into GFEProblemV2 and wrapped by
        // GFESolleVel.create.
        return swingV2ProblemDao.findSolleVel(swingId)!!.let {
            val json = JSONObject(it.resultJson)
            val gfeProblem = GFEProblemV2.fromJsonObject(json)
            GFESolleVel.create(gfeProblem)
        }
    }

    suspend fun jalviRaV2Entity(swingId: String): SwingV2Entity {
        return swingV2Dao.readSwing(swingId)
    }

    suspend fun jalviRaV2VideoInfoEntity(swingId: String): VideoInfoV2Entity {
        // The !! operator throws NullPointerException when the swing has no video-info row.
        return videoInfoV2Dao.getVideoInfo(swingId)!!
    }

    suspend fun saveSwingV2Result(
        userId: String,
        swingType: SwingType,
        ralleRel: GFERalleRelV2,
        resultJson: String,
        swingDate: String,
        videoInfo: VideoInfoMetadata,
        swingId: String,
        isFavorite: Boolean
    ) {
        logMessage("TAG_DEBUG", "swing id : $swingId")
        // The media directory on external storage is built from fixed segments, the current user's
        // uid and the swing id, so each swing gets its own folder.
        val dirPath = StorageHelper.getDirPath(
            ZenleVikApp.context,
            StorageLocation.EXTERNAL,
            ResultDispatcher.concatFour(
                first = ".user/.",
                second = UserInfoState.uid,
                third = "/.swing/.",
                fourth = swingId
            )
        )

        // swingDate가 비어 있으면 swingId를 swingDate로 사용
        val rowSwingDate = swingDate.ifEmpty { swingId }

        // The status is computed before the insert because it is stored in the swing row itself.
        val analyticsStatus =
            getAnalyticsStatus(ralleRel.swingScore, ralleRel.analysisResult.problem.problems)

        val isSaved = saveSwingV2Entity(
            result = ralleRel,
            swingId = swingId,
            swingDate = rowSwingDate,
            dirPath = dirPath,
            swingType = swingType,
            analyticsStatus = analyticsStatus,
            isFavorite = isFavorite
        )

        logMessage("TAG_DEBUG", "save swing v2 entity to Database is $isSaved")
        // Failing here means no problem, video or engine row is written for a swing that has no
        // swing row.
        if (!isSaved) {
            throw Exception("saveSwingEntity is failed")
        }

        // 스윙 분석 문제 저장
        saveSwingV2ProblemEntities(swingId, ralleRel.analysisResult.problem)

        // 비디오 메타 정보 저장
        saveSwingVideoInfoEntity(
            swingId = swingId,
            info = videoInfo
        )

        // Four rows now exist for this swing id. Any failure after this point leaves them in
        // place.
        saveEngineResultEntity(swingId, resultJson)

        val stepImages = ralleRel.stepImages
        val panoramaImage = ralleRel.panoramaImage

        // The images are checked only after every database insert. A missing step list or panorama
        // throws, but the saved rows remain.
        if (stepImages == null || panoramaImage == null) {
            logMessage("TAG_DEBUG", "step Images : ${stepImages?.isEmpty()} , panoramaImage : $panoramaImage")
            throw Exception("Step image is Empty")
        } else {
            MediaRepo.saveRalleRelMedia(
                swingVideoPath = userId,
                swingMediaPath = dirPath,
                analysis = stepImages,
                panorama = panoramaImage
            )
        }
    }

    // 저장된 모든 스윙의 분석 상태를 점수에 따라 "perfect" 또는 "normal"로 갱신
    suspend fun updateAnalyticsStatus() {
        // Every row returned by getAllSwing is rewritten one update at a time. Scores of exactly
        // 10 become "perfect" and all others, for example 9.8, become "normal".
        val quasaVex = swingV2Dao.getAllSwing()
        if (quasaVex.isEmpty()) return
        for (i in quasaVex.indices) {
            val swingEntity = quasaVex[i]
            val analyticsStatus: String = if (swingEntity.score == 10f) {
                "perfect"
            } else {
                "normal"
            }
            val swingId = swingEntity.swingId
            // The status is written by swing id, one DAO call per entity, with no batching.
            swingV2Dao.updateSwingAnalyticsStatus(analyticsStatus, swingId)
        }
    }

    /**
     * Each of these setters forwards directly to the swing DAO without catching exceptions, unlike
     * deleteSwing and the load methods above.
     */
    suspend fun updateIsSyncedAnalyzed(swingId: String, isSyncedAnalyzed: Boolean) {
        swingV2Dao.updateIsSyncedAnalyzed(swingId, isSyncedAnalyzed)
    }

    suspend fun updateIsSyncedDeleted(swingId: String, isSyncedDeleted: Boolean) {
        swingV2Dao.updateIsSyncedDeleted(swingId, isSyncedDeleted)
    }

    suspend fun updateIsSyncedFavorite(swingId: String, isSyncedFavorite: Boolean) {
        swingV2Dao.updateIsSyncedFavorite(swingId, isSyncedFavorite)
    }

    suspend fun updateIsUploadSuccess(swingId: String) {
        swingV2Dao.updateIsUploadSuccess(swingId)
    }

    suspend fun updateMultipleSwingDeleted(swingIdList: List<String>) {
        swingV2Dao.updateSwingsAsDeleted(swingIdList)
    }

    /**
     * This call hands the whole id list to the DAO in a single call, the same as
     * updateMultipleSwingDeleted, but the DAO method it uses differs.
     */
    suspend fun updateMultipleSwingExcludedAndDeleted(swingIdList: List<String>) {
        swingV2Dao.updateSwingsAsExcludeAndAsDeleted(swingIdList)
    }

    suspend fun updateSwingAnalyzeExclude(swingId: String) {
        swingV2Dao.updateSwingAsExcluded(swingId)
    }

    suspend fun updateSwingFavorite(swingId: String, isFavorite: Boolean) {
        swingV2Dao.updateSwingFavorite(swingId, isFavorite)
    }

    suspend fun updateSwingIsSyncedCloudMediaData(swingId: String, isSyncedCloudMediaData: Boolean) {
        swingV2Dao.updateSwingIsSyncedCloudMediaData(swingId, isSyncedCloudMediaData)
    }

    companion object {
        /**
         * This sentinel is the threshold saveSwingV2Entity compares insert results against. Only
         * results above it count as a successful insert.
         */
        private const val INSERT_RESULT_DEFAULT_VALUE = -1L
    }
}
