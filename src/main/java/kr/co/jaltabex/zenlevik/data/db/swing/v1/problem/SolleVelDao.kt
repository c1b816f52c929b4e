/*
 * Reads the problem rows of one swing, and a user's swing history filtered by club and direction,
 * newest first.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.problem

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface SolleVelDao : BaseDao<SolleVelEntity> {
    /**
     * ref_id holds the swing id; the ref_id index serves this lookup.
     */
    @Query("SELECT * FROM swing_problem WHERE ref_id = :swingId")
    suspend fun findSwingProblems(swingId: String): MutableList<SolleVelEntity>

    /**
     * Reads the swing table rather than swing_problem, sorted by swing_date descending; Room maps
     * columns onto SolleVelJoin by name.
     */
    @Query(
        "SELECT * FROM swing WHERE user_id = :userId " +
            "AND dir_type = :dirType " +
            "AND club_type = :clubType " +
            "ORDER BY swing_date DESC"
    )
    /**
     * The parameter order differs from the SQL, but Room binds parameters by name.
     */
    suspend fun readBeforeSwingProblems(
        userId: String,
        clubType: Int,
        dirType: Int
    ): MutableList<SolleVelJoin>
}
