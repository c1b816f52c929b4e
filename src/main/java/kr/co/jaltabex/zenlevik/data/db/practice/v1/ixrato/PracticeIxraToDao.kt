/*
 * Room DAO that reads the rhythm-and-tempo row stored for a swing; the suspend query returns null
 * when no row has that swing_id.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeIxraToDao : BaseDao<PracticeIxraToEntity> {
    @Query("SELECT * FROM practice_rhythm_tempo WHERE swing_id = :swingId")
    suspend fun getPracticeRhythmAndTempoBySwingId(swingId: String): PracticeIxraToEntity?
}
