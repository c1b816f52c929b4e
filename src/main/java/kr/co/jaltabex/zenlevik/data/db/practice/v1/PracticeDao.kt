/*
 * Room data access for the practice table. It lists a user's practices, fetches or deletes one by
 * practice_id, closes a practice by writing its duration and end time, and sets the two sync flags
 * that the unsynced queries filter on.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeDao: BaseDao<PracticeEntity> {
    /**
     * Ordered by start_date, newest first; practices that share a start_date are ordered by
     * start_time, also descending.
     */
    @Query("SELECT * FROM practice WHERE uid = :uid ORDER BY start_date DESC, start_time DESC")
    suspend fun getAllPractices(uid: String): List<PracticeEntity>

    @Query("SELECT * FROM practice WHERE is_synced_to_firestore = 0 AND uid = :uid")
    suspend fun getNotSyncedFireStoreAllPractices(uid: String): List<PracticeEntity>

    /**
     * Matches any row, for every uid, whose is_local_changed_synced_with_remote is 0, with no
     * ordering. Room returns the first matched row, or null when none match.
     */
    @Query("SELECT * FROM practice WHERE is_local_changed_synced_with_remote = 0")
    suspend fun getLastSwingPractice(): PracticeEntity?

    @Query("SELECT * FROM practice WHERE practice_id = :practiceId")
    suspend fun getPracticeEntity(practiceId: String): PracticeEntity?

    @Query("DELETE FROM practice WHERE practice_id = :practiceId")
    suspend fun deletePractice(practiceId: String)


    @Query(
        "UPDATE practice " +
                "SET practice_duration = :duration, end_date = :endDate, end_time = :endTime " +
                "WHERE practice_id = :practiceId"
    )
    /**
     * Returns the number of rows updated, which is 0 when no practice has this practiceId.
     */
    suspend fun updatePracticeToEnd(
        practiceId: String,
        duration: Float,
        endDate: String,
        endTime: String
    ):Int


    /**
     * Room stores the Boolean as 1 or 0, so passing false puts the row back into the = 0 filters
     * above.
     */
    @Query("UPDATE practice SET is_local_changed_synced_with_remote = :isSynced WHERE practice_id = :practiceId")
    suspend fun updatePracticeIsSyncedStatus(practiceId: String, isSynced: Boolean)

    @Query("UPDATE practice SET is_synced_to_firestore = :isSynced WHERE practice_id = :practiceId")
    suspend fun updatePracticeIsSyncedFireStore(practiceId: String, isSynced: Boolean)
}
