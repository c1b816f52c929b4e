package kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 연습 동작 및 단계 테이블 v1용
 */
@Entity(
    tableName = "practice_pose_and_step"
)
/**
 * The key is the generated index, so several rows may share a swingId; leaving index at 0 lets
 * Room assign it on insert.
 */
data class PracticePoseAndStepEntity(
    @PrimaryKey(autoGenerate = true)
    val index: Long = 0L,

    val swingId: String,

    // 포즈
    val pose: String = "",

    // 단계를 제외한 포즈
    val poseWithoutSteps: String,

    // 포즈 상태
    val posePosture: String = "",

    // 단계
    val steps: String,

    // 단계 상태
    val stepsPosture: String = ""
)
