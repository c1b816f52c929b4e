/*
 * Saves a swing's favorite flag through the use case, sends the new flag to footer collectors,
 * then logs the matching Firebase analytics event.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_footer

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

suspend fun AiReportFooterViewModel.updateSwingFavoriteSuspendLambda(
    swingKey: String,
    swingFavorite: Boolean
) {
    // An empty key skips all three steps.
    if (swingKey.isEmpty()) return
    repository(swingKey, swingFavorite)
    _favoriteState.emit(AiReportFooterViewModel.ViewEvent.FavoriteStatusChanged(swingFavorite))
    if (swingFavorite) {
        FirebaseAnalyticsAccessor.reportEventAiReportSetFavoriteOn()
    } else {
        FirebaseAnalyticsAccessor.reportEventAiReportSetFavoriteOff()
    }
}
