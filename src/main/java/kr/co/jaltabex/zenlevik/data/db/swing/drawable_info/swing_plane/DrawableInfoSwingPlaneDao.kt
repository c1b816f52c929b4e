/*
 * Room lookup of a swing's stored plane drawing data.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.swing_plane

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface DrawableInfoSwingPlaneDao : BaseDao<DrawableInfoSwingPlaneEntity> {

    /**
     * Null when no row matches; the primary key allows at most one.
     */
    @Query("SELECT * FROM drawable_info_swing_plane WHERE swing_id = :swingId")
    suspend fun readDrawableInfoSwingPlane(swingId: String): DrawableInfoSwingPlaneEntity?
}
