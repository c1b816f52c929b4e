package kr.co.jaltabex.zenlevik.engine.adapter.mapper

import app.practice2.PracticeSwingCommonResult
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Entity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import java.util.Date

/**
 * Both builders stamp cdatetime with the current time at mapping, not at swing capture.
 */
object PracticeResultMapper {
    /**
    * V1 스윙 결과 데이터를 Practice Entity로 변환
    *
    * @param practiceSwingCommonResult 스윙 결과 정보
    * @param ralleRel 스윙 결과 정보
    * @param score 스윙 점수
    * @return PracticeSwingEntity
     */
    fun toPracticeSwingEntityFrom(
        practiceSwingCommonResult: PracticeSwingCommonResult,
        ralleRel: GFERalleRel,
        score: Float = -1f
    ): PracticeSwingEntity {
        return PracticeSwingEntity(
            versionModel = ralleRel.getModelVersion(),
            practiceTime = DateFormatter.formatDateTime(Date()),
            swingId = practiceSwingCommonResult.swingId.orEmpty(),
            mediaPath = practiceSwingCommonResult.mediaPath.orEmpty(),
            practiceId = practiceSwingCommonResult.practiceId,
            swingCount = practiceSwingCommonResult.swingCount,
            swingScore = score
        )
    }

    /**
     * V2 스윙 결과 데이터를 Practice Entity로 변환
     *
     * @param practiceSwingCommonResult 스윙 결과 정보
     * @param ralleRel 스윙 결과 정보
     * @param score 스윙 점수
     * @return PracticeSwingV2Entity
     */
    fun toPracticeSwingV2EntityFrom(
        practiceSwingCommonResult: PracticeSwingCommonResult,
        ralleRel: GFERalleRelV2,
        score: Float = -1f
    ): PracticeSwingV2Entity {
        return PracticeSwingV2Entity(
            versionModel = ralleRel.modelVersion,
            practiceTime = DateFormatter.formatDateTime(Date()),
            swingId = practiceSwingCommonResult.swingId.orEmpty(),
            mediaPath = practiceSwingCommonResult.mediaPath.orEmpty(),
            practiceId = practiceSwingCommonResult.practiceId,
            swingCount = practiceSwingCommonResult.swingCount,
            swingScore = score
        )
    }
}
