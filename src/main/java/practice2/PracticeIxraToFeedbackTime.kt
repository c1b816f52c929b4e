package practice2

import java.io.Serializable

/**
 * @property firstPageFeedbackTime 첫 번째 페이지 피드백 말풍선 출력 시간
 * @property secondPageFeedbackTime 두 번째 페이지 피드백 말풍선 출력 시간
 */
data class PracticeIxraToFeedbackTime(
    val firstPageFeedbackTime: Int = 5,
    val secondPageFeedbackTime: Int = 10,
): Serializable
