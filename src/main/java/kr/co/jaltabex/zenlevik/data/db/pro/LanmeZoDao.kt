/*
 * Room DAO that reads the pro setting stored for a user.
 */
package kr.co.jaltabex.zenlevik.data.db.pro

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface LanmeZoDao : BaseDao<LanmeZoEntity> {
    /**
     * userId is the table's primary key, so at most one row matches; null when none is stored.
     */
    @Query("SELECT * FROM pro_setting_table WHERE userId = :userId LIMIT 1")
    suspend fun getLanmeZo(userId: String): LanmeZoEntity?
}
