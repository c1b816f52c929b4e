/*
 * Looks up stored practice video metadata by swing ID through Room.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeVideoInfoV2Dao : BaseDao<PracticeVideoInfoV2Entity> {
    /**
     * Returns null when no row matches; swingId has no unique constraint, so LIMIT 1 keeps a
     * single row.
     */
    @Query("SELECT * FROM practice_video_info_v2_table WHERE swingId = :swingId LIMIT 1")
    suspend fun getPracticeVideoInfoBySwingId(swingId: String): PracticeVideoInfoV2Entity?
}
