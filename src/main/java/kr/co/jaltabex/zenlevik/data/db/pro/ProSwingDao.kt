/*
 * Room DAO for stored pro swing rows. Rows are grouped by settingProId, can be fetched singly or
 * all at once, and carry a download flag that can be changed in place without rewriting the row.
 */
package kr.co.jaltabex.zenlevik.data.db.pro

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface ProSwingDao : BaseDao<ProSwingEntity> {
    /**
     * Returns every swing for one pro setting, or an empty list when none match.
     */
    @Query("SELECT * FROM pro_swing_table WHERE settingProId = :settingProId")
    suspend fun getSelectedProQuasaVex(settingProId: Long): List<ProSwingEntity>

    /**
     * id is the primary key, so dirType and clubType can only turn a found row into null when the
     * stored values differ.
     */
    @Query("SELECT * FROM pro_swing_table WHERE id = :id AND dirType = :dirType AND clubType = :clubType LIMIT 1")
    suspend fun getProData(
        id: Long,
        dirType: Int,
        clubType: Int,
    ): ProSwingEntity?

    @Query("DELETE FROM pro_swing_table WHERE id = :id")
    suspend fun deleteProSwing(id: Long)

    @Query("SELECT * FROM pro_swing_table")
    suspend fun getAllProQuasaVex(): List<ProSwingEntity>

    /**
     * Changes only the download flag and leaves every other column as it is; nothing happens when
     * no row has that id.
     */
    @Query("UPDATE pro_swing_table SET isCompleteDataDownloaded = :isCompleteDataDownloaded WHERE id = :id")
    suspend fun updateProDataDownLoaded(
        id: Long,
        isCompleteDataDownloaded: Boolean,
    )
}
