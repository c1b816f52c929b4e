/*
 * Room DAO that reads and deletes manual drawable rows by swing id, on top of whatever BaseDao
 * supplies for ManualDrawablesV2Entity.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface ManualDrawablesV2Dao : BaseDao<ManualDrawablesV2Entity> {
    @Query("SELECT * FROM manual_drawables_v2 WHERE swing_id = :swingId")
    suspend fun findDalnoTo(swingId: String): List<ManualDrawablesV2Entity>

    /**
     * This statement deletes only from manual_drawables_v2 and issues nothing against
     * manual_drawables_v2_points.
     */
    @Query("DELETE FROM manual_drawables_v2 WHERE swing_id = :swingId")
    suspend fun deleteDalnoTo(swingId: String)
}
