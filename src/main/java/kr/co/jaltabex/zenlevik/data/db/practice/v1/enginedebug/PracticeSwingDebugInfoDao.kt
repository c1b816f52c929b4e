/*
 * Room DAO that reads the stored debug text for one practice swing.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeSwingDebugInfoDao : BaseDao<PracticeSwingDebugInfoEntity> {
    /**
     * Returns null when no row matches the given swing id.
     */
    @Query("SELECT * FROM practice_swing_debug_info WHERE swing_id = :swingId")
    suspend fun getPracticeDebugInfoBySwingId(swingId: String): PracticeSwingDebugInfoEntity?
}
