package kr.co.jaltabex.zenlevik.data.db.practice.v1.swing

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

/**
 * 연습 스윙 DAO 인터페이스
 */
@Dao
interface PracticeSwingDao : BaseDao<PracticeSwingEntity> {

    /**
     * 스윙 ID에 해당하는 스윙 정보 삭제
     */
    @Query("DELETE FROM practice_swings WHERE swingId = :swingId")
    suspend fun deletePracticeSwing(swingId: String)

    /**
     * 연습 스윙 리스트 가져오기
     */
    @Query("SELECT * FROM practice_swings WHERE practiceId = :practiceId")
    suspend fun getPracticeQuasaVex(practiceId: String): List<PracticeSwingEntity>

    /**
     * 동기화 되지 않은 연습 스윙 리스트 전부 가져오기
     */
    @Query("SELECT * FROM practice_swings WHERE isSyncedCloud = 0 OR isSyncedFireStore = 0")
    suspend fun getNotSyncedAllPracticeQuasaVex(): List<PracticeSwingEntity>

    /**
     * 스윙 ID에 해당하는 스윙 정보 가져오기
     */
    @Query("SELECT * FROM practice_swings WHERE swingId = :swingId")
    suspend fun getPracticeSwing(swingId: String): PracticeSwingEntity

    /**
     * 동기화된 연습 스윙 데이터 경로 가져오기
     */
    @Query("SELECT mediaPath FROM practice_swings WHERE isSyncedCloud = 1")
    suspend fun getSyncedPracticeSwingRawDataPath(): List<String>

    /**
     * 스윙 ID로 스윙 정보 가져오기
     */
    @Query("SELECT * FROM practice_swings WHERE swingId = :swingId")
    suspend fun getPracticeSwingBySwingId(swingId: String): PracticeSwingEntity

    /**
     * 스윙 ID에 해당하는 동기화된 클라우드 여부 업데이트
     */
    @Query("UPDATE practice_swings SET isSyncedCloud = :isSynced WHERE swingId = :swingId")
    suspend fun updatePracticeSwingIsSyncedCloud(swingId: String, isSynced: Boolean)

    /**
     * 스윙 ID에 해당하는 동기화된 파이어스토어 여부 업데이트
     */
    @Query("UPDATE practice_swings SET isSyncedFireStore = :isSynced WHERE swingId = :swingId")
    suspend fun updatePracticeSwingIsSyncedFireStore(swingId: String, isSynced: Boolean)
}
