package quasavex

/**
 * Reading the lazy's value creates the view model on first use.
 */
suspend fun QuasaVexFragment.collectInAppReviewTimeExpiredEvent() {
    val vModel = promotionViewModelLazy.value
    vModel.uiState.collect(InAppReviewEventEmitter(this))
}
