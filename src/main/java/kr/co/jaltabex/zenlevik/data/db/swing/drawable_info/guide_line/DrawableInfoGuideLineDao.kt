/*
 * Room DAO that fetches one swing's guide-line row by its id as a suspend call.
 */
package kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.guide_line

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface DrawableInfoGuideLineDao : BaseDao<DrawableInfoGuideLineEntity> {
    /**
     * swingId is the table's primary key, so at most one row matches, and no match yields null.
     */
    @Query("SELECT * FROM drawable_info_guide_line WHERE swingId = :swingId")
    suspend fun readDrawableInfoGuideLine(swingId: String): DrawableInfoGuideLineEntity?
}
