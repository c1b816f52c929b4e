/*
 * Room DAO over swing_list that reads swings by user or swing ID and checks upload status for a
 * batch of IDs. It also updates single columns to mark a swing favorite, deleted, excluded or
 * opened.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.list

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface QuasaVexDao : BaseDao<QuasaVexEntity> {
    @Query("select * from swing_list where user_id = :userId")
    suspend fun getUserQuasaVexEntity(
        userId: String
    ): List<QuasaVexEntity>

    /**
     * Because of limit 1, the list holds at most one analyzed swing the user has not opened yet,
     * and it is empty when there is none.
     */
    @Query("select * from swing_list where user_id = :userId and open_before = 0 and is_analyzed = 1 limit 1")
    suspend fun getUnopenedReport(userId: String): List<QuasaVexEntity>

    /**
     * 여러 개의 swingId가 서버에 성공적으로 업로드되었는지 한 번의 쿼리로 조회합니다.
     * 업로드 성공한 ID만 필터링하여 반환합니다.
     */
    @Query("select swing_id as swingId, is_upload_success as isUploadSuccess from swing_list where swing_id in (:ids) and is_upload_success = 1")
    suspend fun getSwingSyncStatusByIds(ids: List<String>): List<QuasaVexSyncStatusJoin>
    
    @Query("update swing_list set is_favorite = :favorite where swing_id = :swingId")
    suspend fun updateSwingFavorite(swingId: String, favorite: Boolean)

    /**
     * The returned count is the number of rows changed, so 0 means no swing had that ID.
     */
    @Query("update swing_list set is_deleted = 1 where swing_id = :swingId")
    suspend fun updateSwingAsDeleted(swingId: String): Int

    /**
     * Room expands the list into the IN clause, and the count covers only the IDs that matched.
     */
    @Query("update swing_list set is_deleted = 1 where swing_id in (:ids)")
    suspend fun updateSwingsAsDeleted(ids: List<String>): Int

    @Query("update swing_list set is_excluded = 1 where swing_id = :swingId")
    suspend fun updateSwingAsExcluded(swingId: String)

    /**
     * After this runs, the swing no longer qualifies for getUnopenedReport.
     */
    @Query("update swing_list set open_before = 1 where swing_id = :swingId")
    suspend fun updateOpenBefore(swingId: String)

    /**
     * Returns null when no swing has that ID.
     */
    @Query("select * from swing_list where swing_id = :swingId")
    suspend fun getQuasaVexEntity(swingId: String): QuasaVexEntity?
}
