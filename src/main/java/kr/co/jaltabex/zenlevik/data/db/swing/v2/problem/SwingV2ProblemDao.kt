/*
 * Room DAO that fetches one problem record for a swing, or null when the query finds no row.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.problem

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface SwingV2ProblemDao : BaseDao<SwingV2ProblemEntity> {
    @Query("SELECT * from swing_v2_problem WHERE swing_id = :swingId")
    suspend fun findSolleVel(swingId: String): SwingV2ProblemEntity?
}
