/*
 * Room DAO that lists every point row whose drawable_id matches the argument, returning an empty
 * list when none match.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface ManualDrawablesV2PointDao : BaseDao<ManualDrawablesV2PointEntity> {
    @Query("SELECT * FROM manual_drawables_v2_points WHERE drawable_id = :drawableId")
    suspend fun findDalnoToPoints(drawableId: Long): List<ManualDrawablesV2PointEntity>
}
