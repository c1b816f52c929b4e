/*
 * Room DAO that fetches the region-of-interest row saved for a swing; the suspend query yields
 * null when that swing has none.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.roi

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeRoiDao : BaseDao<PracticeRoiEntity> {
    @Query("SELECT * FROM practice_swing_roi WHERE swing_id = :swingId")
    suspend fun getPracticeRoiBySwingId(swingId: String): PracticeRoiEntity?
}
