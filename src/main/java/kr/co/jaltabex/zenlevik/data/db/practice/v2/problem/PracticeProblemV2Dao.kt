/*
 * Room lookup of the stored practice-problem JSON for one swing.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2.problem

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeProblemV2Dao: BaseDao<PracticeProblemV2Entity> {
    /**
     * Returns null when nothing is stored for that swing.
     */
    @Query("SELECT * FROM practice_problem_v2 WHERE swing_id = :swingId")
    suspend fun getPracticeProblem(swingId: String): PracticeProblemV2Entity?
}
