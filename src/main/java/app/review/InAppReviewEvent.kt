package app.review

/**
 * 인앱 리뷰 이벤트를 나타내는 sealed class.
 *
 * @see InAppReviewEventViewModel 이벤트를 전달하는 ViewModel
 */
sealed class InAppReviewEvent {
    /** 인앱 리뷰가 확인되었음을 알림 */
    data object Confirmed : InAppReviewEvent()
}
