/*
 * Room DAO that looks up a stored PracticeVideoInfoEntity by its swing identifier, on top of
 * BaseDao's members.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeVideoInfoDao : BaseDao<PracticeVideoInfoEntity> {

    /**
     * Returns null when no row has this swingId.
     */
    @Query("SELECT * FROM PracticeVideoInfoEntity WHERE swingId = :swingId")
    suspend fun getPracticeVideoInfoBySwingId(swingId: String): PracticeVideoInfoEntity?
}
