package app.practice2

/**
 * 연습 스윙의 공통 결과
 */
data class PracticeSwingCommonResult(
    val practiceId: String,
    val swingId: String?,
    val mediaPath: String?,

    val swingCount: Int,
)
