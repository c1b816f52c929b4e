/*
 * Room DAO that reads the abnormality flags saved for one practice swing.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeSwingAbnormalityDao : BaseDao<PracticeSwingAbnormalityEntity> {
    /**
     * Matches on swingId, which is not the primary key, and returns null when no row has that id.
     */
    @Query("SELECT * FROM practice_swing_abnormality WHERE swingId = :swingId")
    suspend fun getPracticeSwingAbnormality(swingId: String): PracticeSwingAbnormalityEntity?
}
