/*
 * Room access to the swing_v2_engine_result table, reading a swing's stored result by swing id and
 * returning null when no row matches.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.engine_result

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface SwingV2EngineResultDao : BaseDao<SwingV2EngineResultEntity> {
    @Query("SELECT * FROM swing_v2_engine_result WHERE swing_id = :swingId")
    suspend fun readEngineResult(swingId: String): SwingV2EngineResultEntity?
}
