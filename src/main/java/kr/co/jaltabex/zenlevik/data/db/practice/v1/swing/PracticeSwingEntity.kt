package kr.co.jaltabex.zenlevik.data.db.practice.v1.swing

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 연습 스윙 정보 테이블 (스윙 i번에 대해서)
 */
@Entity("practice_swings")
data class PracticeSwingEntity(
    @PrimaryKey(autoGenerate = false)
    val swingId: String, // 스윙 아이디

    val practiceId: String, // 연습 아이디
    val swingCount: Int, // 스윙 횟수

    val practiceTime: String, // 스윙 검사 시간

    var mediaPath: String,
    val versionModel: Int, // 사용한 모델 버전
    val swingScore: Float = -1f, // 스윙 점수

    val analysisTime: Int = 0, // 분석 시간
    var isOffline: Boolean = false,
    var isSyncedCloud: Boolean = false,
    var isSyncedFireStore: Boolean = false
)
