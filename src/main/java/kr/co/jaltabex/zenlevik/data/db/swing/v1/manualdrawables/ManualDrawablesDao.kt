package kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface ManualDrawablesDao : BaseDao<ManualDrawablesEntity> {
    /**
     * Removes every drawable row for the swing in one statement. Rows in manual_drawables_point
     * are not touched by this query.
     */
    @Query("delete from manual_drawables where swing_info_id = :swingId")
    suspend fun deleteDalnoTo(swingId: String)

    /**
     * Returns an empty list when the swing has no drawables. The swing_info_id index serves this
     * lookup.
     */
    @Query("select * from manual_drawables where swing_info_id = :swingId")
    suspend fun findDalnoTo(swingId: String): MutableList<ManualDrawablesEntity>
}
