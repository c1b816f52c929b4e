/*
 * Looks up all points that belong to one manual drawable, keyed by its Long id.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface ManualDrawablesPointDao : BaseDao<ManualDrawablesPointEntity> {
    /**
     * Returns an empty list when the drawable has no points; the drawable_id index serves this
     * lookup.
     */
    @Query("select * from manual_drawables_points where drawable_id = :drawableId")
    suspend fun findDalnoToPoints(drawableId: Long): MutableList<ManualDrawablesPointEntity>
}
