/*
 * Room queries over swing_v2_list, plus one read of swing_list_sync_status. They look up one
 * user's swings, a single swing, or the user's unopened reports, and set the favorite and
 * openBefore flags. Rows are never removed: the three delete and exclude queries blank userId and
 * swingId instead, so lookups by a real user or swing id stop matching them.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.list

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface SwingV2ListDao: BaseDao<SwingV2ListEntity> {
    @Query("SELECT * FROM swing_v2_list WHERE userId=:userId")
    suspend fun getUserQuasaVexEntity(userId: String) : List<SwingV2ListEntity>

    @Query("SELECT * FROM swing_v2_list WHERE swingId=:swingId")
    suspend fun getQuasaVexEntity(swingId: String): SwingV2ListEntity?

    @Query("UPDATE swing_v2_list SET favorite=:favorite WHERE swingId=:swingId")
    suspend fun updateSwingFavorite(swingId: String, favorite: Boolean)

    @Query("UPDATE swing_v2_list SET openBefore=1 WHERE swingId=:swingId")
    suspend fun updateOpenBefore(swingId: String)

    /**
     * Room stores Booleans as 0 and 1, so this matches rows that updateOpenBefore has not yet set.
     */
    @Query("SELECT * FROM swing_v2_list WHERE userId=:userId and openBefore=0")
    suspend fun getUnopenedReport(userId: String): List<SwingV2ListEntity>

    @Query("SELECT * FROM swing_list_sync_status WHERE swingId IN (:swingIds)")
    suspend fun getSwingSyncStatusByIds(swingIds: List<String>) : List<QuasaVexSyncStatusJoinV2>

    /**
     * The returned Int is the number of rows that matched and were blanked.
     */
    @Query("UPDATE swing_v2_list SET userId='', swingId='' WHERE swingId IN (:swingIds)")
    suspend fun updateSwingsAsDeleted(swingIds: List<String>): Int

    @Query("UPDATE swing_v2_list SET userId='', swingId='' WHERE swingId=:swingId")
    suspend fun updateSwingAsExcluded(swingId: String)

    @Query("UPDATE swing_v2_list SET userId='', swingId='' WHERE swingId=:swingId")
    suspend fun updateSwingAsDeleted(swingId: String) : Int
}
