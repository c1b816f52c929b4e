/*
 * Room data access for the roi table, looking rows up by swing id.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.roi

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface RoiDao: BaseDao<RoiEntity> {
    /**
     * Returns null when no row matches; with several matches Room returns the first.
     */
    @Query("SELECT * FROM roi WHERE swing_id = :swingId")
    suspend fun getRoi(swingId: String) : RoiEntity?

}
