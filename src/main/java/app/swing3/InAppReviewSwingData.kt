package app.swing3

/**
 * 인앱 리뷰에 사용하는 스윙 정보
 */
data class InAppReviewSwingData(
    val swingId: String,
    val mediaPath: String,
    val swingDate: String
)
