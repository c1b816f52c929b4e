package app.review

/**
 * 인앱 리뷰 확인 이벤트를 발행합니다.
 */
suspend fun confirmInAppReview(viewModel: InAppReviewEventViewModel) {
    // Subscribers of reviewEventsView receive this event.
    viewModel.reviewEvents.emit(InAppReviewEvent.Confirmed)
}
