/*
 * Room DAO that fetches one swing's skeleton row by its id as a suspend call.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.skeleton

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface DrawableInfoSkeletonDao : BaseDao<DrawableInfoSkeletonEntity> {
    /**
     * Returns null when no row has this swingId.
     */
    @Query("SELECT * FROM drawable_info_skeleton WHERE swingId = :swingId")
    suspend fun readDrawableInfoSkeleton(swingId: String): DrawableInfoSkeletonEntity?
}
