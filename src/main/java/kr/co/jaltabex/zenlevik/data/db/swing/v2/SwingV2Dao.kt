/*
 * Declares the suspend data-access contract for SwingV2Entity records on top of
 * BaseDao<SwingV2Entity>, so each function declared here must be called from a coroutine. Reads
 * return whole entities, per-user lists or single string fields, and the sync group flags swings
 * by id as synced, deleted, excluded, favorite or uploaded.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2

import kr.co.jaltabex.zenlevik.data.db.BaseDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.config.SwingConfigEntity

interface SwingV2Dao : BaseDao<SwingV2Entity> {
    /**
     * Returns a v1 SwingConfigEntity rather than a SwingV2Entity, and the nullable type makes
     * callers handle a null result for the given id.
     */
    suspend fun getSwingDirClubType(swingId: String): SwingConfigEntity?

    suspend fun checkIncludeAnalyzedSwing(swingIds: List<String>): Boolean?

    suspend fun getAllSwing(): List<SwingV2Entity>

    // 스윙 삭제
    suspend fun deleteSwing(swingId: String)

    suspend fun loadUserSwing(userId: String): List<SwingV2Entity>

    /**
     * Paged overload of the userId query; how page and pageSize map to offsets is left to the
     * implementation.
     */
    suspend fun loadUserSwing(userId: String, page: Int, pageSize: Int): List<SwingV2Entity>

    /**
     * 스윙 1개 반환
     */
    suspend fun readSwing(swingId: String): SwingV2Entity

    /**
     * 스윙 id로 미디어 경로 조회
     */
    suspend fun findSwingMediaPath(swingId: String): String

    /**
     * 지금까지 삭제한 목록 가져오기
     */
    suspend fun loadUserDeletedMediaPaths(): List<String>

    /*
    ------------------------------------------------------------------------
    -- 동기화를 위한 method
    ------------------------------------------------------------------------
     */
    suspend fun updateIsSyncedDeleted(swingId: String, isSynced: Boolean): Int

    suspend fun updateIsSyncedAnalyzed(swingId: String, isSynced: Boolean): Int

    suspend fun updateIsSyncedFavorite(swingId: String, isSynced: Boolean): Int

    suspend fun updateIsUploadSuccess(swingId: String): Int

    suspend fun getIsNotSyncedDeletedSwings(userId: String): List<SwingV2Entity>

    suspend fun getIsNotSyncedUpdatedSwings(userId: String): List<SwingV2Entity>

    suspend fun getIsNotUploadedSwings(userId: String): List<SwingV2Entity>

    suspend fun updateSwingAsDeleted(swingId: String): Int

    suspend fun updateSwingsAsDeleted(swingIds: List<String>): Int

    suspend fun updateSwingsAsExcludeAndAsDeleted(swingIds: List<String>): Int

    suspend fun updateSwingAsExcluded(swingId: String)

    suspend fun updateSwingFavorite(swingId: String, favorite: Boolean)

    /**
     * status is a plain String, so this signature enforces no fixed set of status values.
     */
    suspend fun updateSwingAnalyticsStatus(swingId: String, status: String)

    /**
     * 엔진 버전을 조회함
     */
    suspend fun readSwingEngineVersion(swingId: String): String

    // 클라우드 미디어 데이터 동기화 여부 업데이트
    suspend fun updateSwingIsSyncedCloudMediaData(swingId: String, isSyncedCloudMediaData: Boolean): Int
}
