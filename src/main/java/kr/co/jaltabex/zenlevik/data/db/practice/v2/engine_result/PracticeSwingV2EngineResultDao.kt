/*
 * Room lookup of the stored engine result for one swing, found by its swing id.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeSwingV2EngineResultDao: BaseDao<PracticeSwingV2EngineResultEntity>{
    /**
     * Returns null when no row has this swing id.
     */
    @Query("SELECT * FROM practice_swing_v2_engine_result WHERE swing_id = :swingId")
    suspend fun readEngineResult(swingId: String): PracticeSwingV2EngineResultEntity?
}
