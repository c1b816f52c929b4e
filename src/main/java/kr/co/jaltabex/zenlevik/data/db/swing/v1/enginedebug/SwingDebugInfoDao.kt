/*
 * Room DAO that reads engine debug records by swing ID and gets its generic writes from BaseDao.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface SwingDebugInfoDao : BaseDao<SwingDebugInfoEntity> {
    /**
     * Returns null when no row matches; if several rows match, Room returns the first.
     */
    @Query("SELECT * FROM swing_debug_info WHERE swing_id = :swingId")
    suspend fun getDebugInfoBySwingId(swingId: String): SwingDebugInfoEntity?
}
