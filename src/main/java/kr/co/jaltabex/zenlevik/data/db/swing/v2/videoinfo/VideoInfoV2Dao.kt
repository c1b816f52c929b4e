/*
 * Room data access for stored swing video metadata rows.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.v2.videoinfo

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface VideoInfoV2Dao: BaseDao<VideoInfoV2Entity> {
    /**
     * Matches the argument against the id column and returns null when no row matches.
     */
    @Query("SELECT * FROM table_swing_video_info_v2 WHERE id = :swingId")
    suspend fun getVideoInfo(swingId: String): VideoInfoV2Entity?
}
