package kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

/**
 * 연습 동작과 단계 DAO 인터페이스
 */
@Dao
interface PracticePoseAndStepDao : BaseDao<PracticePoseAndStepEntity> {

    /**
     * 스윙 ID에 해당하는 연습 동작과 단계 정보 가져오기
     */
    @Query("SELECT * FROM practice_pose_and_step WHERE swingId = :swingId")
    suspend fun getPracticePoseAndStepBySwingId(swingId: String): PracticePoseAndStepEntity
}
