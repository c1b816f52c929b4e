/*
 * Room data access for swing_tempo rows, looked up by swing id.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface SwingTempoDao : BaseDao<SwingTempoEntity> {
    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM swing_tempo WHERE swing_id = :swingId")
    suspend fun getSwingTempoEntity(swingId: String) : SwingTempoEntity?

}
