/*
 * Room queries over practice swing rows: single lookups by swing id, one practice's swings in
 * ascending swing_count order, and two selections of rows whose cloud flag is set but whose
 * fire-store flag is not. Setting is_synced_fire_store through the update method drops a row from
 * both pending selections.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2.swing

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeSwingV2Dao: BaseDao<PracticeSwingV2Entity> {
    @Query("SELECT * FROM tb_practice_v2_swing WHERE swing_id = :swingId")
    suspend fun getPracticeSwing(swingId: String): PracticeSwingV2Entity?

    @Query("SELECT * FROM tb_practice_v2_swing WHERE practice_id = :practiceId ORDER BY swing_count ASC")
    suspend fun getPracticeQuasaVex(practiceId: String): List<PracticeSwingV2Entity>

    /**
     * Returns offline rows in full, unlike the path-only query below, which covers online rows.
     */
    @Query("SELECT * FROM tb_practice_v2_swing WHERE is_offline = 1 AND is_synced_cloud = 1 AND is_synced_fire_store = 0")
    suspend fun getNotSyncedAllPracticeQuasaVex(): List<PracticeSwingV2Entity>

    @Query("SELECT media_path FROM tb_practice_v2_swing WHERE is_offline = 0 AND is_synced_cloud = 1 AND is_synced_fire_store = 0")
    suspend fun getSyncedPracticeSwingRawDataPath(): List<String>

    @Query("SELECT * FROM tb_practice_v2_swing WHERE swing_id = :swingId")
    suspend fun getPracticeSwingBySwingId(swingId: String): PracticeSwingV2Entity?

    @Query("UPDATE tb_practice_v2_swing SET is_synced_cloud = :isSynced WHERE swing_id = :swingId")
    suspend fun updatePracticeSwingIsSyncedCloud(swingId: String, isSynced: Boolean)

    /**
     * An unknown swing id updates no row and raises no error.
     */
    @Query("UPDATE tb_practice_v2_swing SET is_synced_fire_store = :isSynced WHERE swing_id = :swingId")
    suspend fun updatePracticeSwingIsSyncedFireStore(swingId: String, isSynced: Boolean)

    @Query("DELETE FROM tb_practice_v2_swing WHERE swing_id = :swingId")
    suspend fun deletePracticeSwing(swingId: String)
}
