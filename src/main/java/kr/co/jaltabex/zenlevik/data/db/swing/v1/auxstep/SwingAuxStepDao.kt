/*
 * Room DAO fetching the swing_aux_step row for a swingId; swingId is neither the key nor unique,
 * yet one non-null row is returned.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface SwingAuxStepDao : BaseDao<SwingAuxStepEntity> {
    @Query("select * from swing_aux_step where swingId = :swingId")
    suspend fun getSwingAuxStep(swingId: String): SwingAuxStepEntity
}
