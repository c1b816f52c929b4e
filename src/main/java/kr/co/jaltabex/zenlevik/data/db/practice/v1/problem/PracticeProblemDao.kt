/*
 * Room DAO over practice_swing_problem, where one swing can have several problem rows: one query
 * fetches every row for a swing, and the other narrows the result to a single problem type.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.problem

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeProblemDao : BaseDao<PracticeProblemEntity> {
    /**
     * Returns null when nothing matches; if several rows match, Room maps only the first.
     */
    @Query("SELECT * FROM practice_swing_problem WHERE swing_id = :swingId AND problem_type_id = :problemTypeId")
    suspend fun getPracticeProblem(swingId: String, problemTypeId: Int): PracticeProblemEntity?

    @Query("SELECT * FROM practice_swing_problem WHERE swing_id = :swingId")
    suspend fun getPracticeProblemListBySwingId(swingId: String): List<PracticeProblemEntity>
}
