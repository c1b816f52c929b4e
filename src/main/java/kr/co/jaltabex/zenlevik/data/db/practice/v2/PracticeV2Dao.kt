/*
 * Room DAO for PracticeV2Entity rows, keyed by practiceId. A row is closed by writing its score,
 * end time and status, and it carries two sync flags that are set one column at a time. The list
 * queries are limited to one uid and sorted newest first by startTime, which is compared as text,
 * so the stored string format decides the order.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v2

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface PracticeV2Dao : BaseDao<PracticeV2Entity> {

    /**
     * Returns the count of updated rows, so 0 means no practice has that id and nothing was
     * closed.
     */
    @Query("UPDATE PracticeV2Entity SET score = :score, endTime = :endTime, status = :status WHERE practiceId = :id")
    suspend fun updatePracticeToEnd(id : String, score: Float, endTime: String, status: String) : Int

    @Query("DELETE FROM PracticeV2Entity WHERE practiceId = :id")
    suspend fun deletePractice(id: String)

    @Query("SELECT * FROM PracticeV2Entity WHERE uid = :uid ORDER BY startTime DESC")
    suspend fun getAllPractices(uid : String): List<PracticeV2Entity>

    /**
     * Room stores Boolean as 0 or 1, so this keeps only rows whose Firestore flag is still false.
     */
    @Query("SELECT * FROM PracticeV2Entity WHERE uid = :uid AND isSyncedFireStore = 0 ORDER BY startTime DESC")
    suspend fun getNotSyncedFireStoreAllPractices(uid: String): List<PracticeV2Entity>

    @Query("UPDATE PracticeV2Entity SET isSyncedStatus = :isSyncedStatus WHERE practiceId = :id")
    suspend fun updatePracticeIsSyncedStatus(id : String, isSyncedStatus: Boolean)

    /**
     * Like the status setter, this writes one column and leaves the score and status unchanged.
     */
    @Query("UPDATE PracticeV2Entity SET isSyncedFireStore = :isSyncedFireStore WHERE practiceId = :id")
    suspend fun updatePracticeIsSyncedFireStore(id : String, isSyncedFireStore : Boolean)

    /**
     * Null when the id is absent.
     */
    @Query("SELECT * FROM PracticeV2Entity WHERE practiceId = :id")
    suspend fun getPracticeV2Entity(id: String): PracticeV2Entity?

    @Query("SELECT * FROM PracticeV2Entity WHERE practiceType='swing' ORDER BY startTime DESC LIMIT 1")
    suspend fun getLastSwingPractice(): PracticeV2Entity?
}
