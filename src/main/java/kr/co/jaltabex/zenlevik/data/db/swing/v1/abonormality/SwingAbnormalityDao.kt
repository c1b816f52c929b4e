/*
 * Room DAO reading one swing_abnormality row, matched by refId, which has no unique constraint,
 * rather than by the generated id.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface SwingAbnormalityDao : BaseDao<SwingAbnormalityEntity> {

    @Query("select * from swing_abnormality where refId = :refId")
    suspend fun findSwingAbnormality(refId: String): SwingAbnormalityEntity

}
