package quasavex

/**
 * Reading the view model creates it on first use.
 */
suspend fun QuasaVexFragment.collectInAppReviewTimeExpiredEvent() {
    val vModel = promotionViewModel
    vModel.uiState.collect(InAppReviewEventEmitter(this))
}
