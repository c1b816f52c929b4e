/*
 * Room queries over the Swing table: reads, per-column flag updates and the lookups that drive
 * cloud sync. Deletion is a flag: marked rows get is_deleted 100 and appear in
 * getIsNotSyncedDeletedSwings until is_synced_cloud_deleted is set. After that, their full_swing
 * paths come from loadUserDeletedMediaPaths. Only deleteSwing removes a row.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kr.co.jaltabex.zenlevik.data.db.BaseDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.config.SwingConfigEntity

@Dao
interface SwingDao : BaseDao<SwingEntity> {
    @Transaction
    @Query("SELECT * FROM Swing WHERE id = :swingId")
    suspend fun readSwing(swingId: String): SwingEntity

    @Query("SELECT engine_version FROM Swing WHERE id = :swingId")
    suspend fun readSwingEngineVersion(swingId: String): String

    @Transaction
    @Query("SELECT * FROM Swing")
    suspend fun getAllSwing(): List<SwingEntity>

    /**
     * Ids compare as text, so ordering is lexicographic: "10" sorts before "9".
     */
    @Transaction
    @Query("SELECT * FROM Swing WHERE user_id = :userId ORDER BY id ASC")
    suspend fun loadUserSwing(userId: String): List<SwingEntity>

    /**
     * Booleans are stored as 0 or 1, which is why the sync queries test columns against 0; the Int
     * is the number of rows changed, 0 for an unknown id.
     */
    @Query("UPDATE Swing SET is_synced_cloud_media_data=:isSynced WHERE id = :swingId")
    suspend fun updateSwingIsSyncedCloudMediaData(swingId: String, isSynced: Boolean): Int

    // 삭제 상태가 되었지만, 클라우드에 반영되지 못한 스윙 가져오는 쿼리
    @Query("SELECT * FROM Swing WHERE user_id = :userId AND is_synced_cloud_deleted = 0 AND is_deleted != 0")
    suspend fun getIsNotSyncedDeletedSwings(userId: String): List<SwingEntity>

    // 업데이트 상태가 되었지만, 클라우드에 반영되지 못한 스윙 가져오는 쿼리
    @Query("SELECT * FROM Swing WHERE user_id = :userId AND is_synced_cloud_updated = 0 AND update_date IS NOT NULL")
    suspend fun getIsNotSyncedUpdatedSwings(userId: String): List<SwingEntity>

    // 클라우드 스토리지 업로드 전 로컬 DB에만 저장된 스윙들 가져오는 쿼리
    @Query("SELECT * FROM Swing WHERE user_id = :userId AND is_upload_success = 0")
    suspend fun getIsNotUploadedSwings(userId: String): List<SwingEntity>

    @Query("UPDATE Swing SET is_upload_success=1 WHERE id = :swingId")
    suspend fun updateIsUploadSuccess(swingId: String): Int

    /**
     * 100 is the deleted marker the other queries test; the unsynced-deleted query accepts any
     * nonzero value, while the analyzed check and the media-path query accept only 100.
     */
    @Query("UPDATE Swing SET is_deleted=100 WHERE id in (:swingIds)")
    suspend fun updateSwingsAsDeleted(swingIds: List<String>): Int

    @Query("UPDATE Swing SET is_deleted=100, is_excluded=100 WHERE id IN (:swingIds)")
    suspend fun updateSwingsAsExcludeAndAsDeleted(swingIds: List<String>): Int

    /**
     * Same update as the list form but for one id, and it reports no row count.
     */
    @Query("UPDATE Swing SET is_deleted=100, is_excluded=100 WHERE id = :swingId")
    suspend fun updateSwingAsExcluded(swingId: String)

    @Query("UPDATE Swing SET is_favorite=:isFavorite WHERE id = :swingId")
    suspend fun updateSwingFavorite(swingId: String, isFavorite: Boolean)

    @Query("UPDATE Swing SET analytics_status = :status WHERE id = :swingId")
    suspend fun updateSwingAnalyticsStatus(swingId: String, status: String)

    @Query("UPDATE Swing SET is_synced_cloud_analyzed=:isSynced WHERE id = :swingId")
    suspend fun updateIsSyncedAnalyzed(swingId: String, isSynced: Boolean): Int

    @Query("UPDATE Swing SET is_synced_cloud_favorite=:isSynced WHERE id = :swingId")
    suspend fun updateIsSyncedFavorite(swingId: String, isSynced: Boolean): Int

    @Query("UPDATE Swing SET is_synced_cloud_deleted=:isSynced WHERE id = :swingId")
    suspend fun updateIsSyncedDeleted(swingId: String, isSynced: Boolean): Int

    /**
     * True if any listed id is ANALYZED and not marked 100; for example, id a analyzed with
     * is_deleted 0 gives true, and an empty list gives false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Swing WHERE id IN (:swingIds) AND analytics_status = 'ANALYZED' AND is_deleted != 100)")
    suspend fun checkIncludeAnalyzedSwing(swingIds: List<String>): Boolean

    /**
     * Reads the whole Swing row but maps it onto SwingConfigEntity rather than SwingEntity.
     */
    @Transaction
    @Query("SELECT * FROM Swing WHERE id = :swingId")
    suspend fun getSwingDirClubType(swingId: String): SwingConfigEntity

    @Query("SELECT full_swing FROM Swing WHERE id = :swingId")
    suspend fun findSwingMediaPath(swingId: String): String

    /**
     * Removes the row itself, unlike the flag updates above.
     */
    @Query("DELETE FROM Swing WHERE id = :swingId")
    suspend fun deleteSwing(swingId: String)

    /**
     * Not limited by user_id, so paths from every user's rows are returned.
     */
    @Query("SELECT full_swing FROM Swing WHERE is_deleted=100 AND is_synced_cloud_deleted=1")
    suspend fun loadUserDeletedMediaPaths(): List<String>
}
