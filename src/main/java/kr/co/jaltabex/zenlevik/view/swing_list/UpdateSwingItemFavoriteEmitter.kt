/*
 * Handles each favorite click event by reporting it, logging analytics only when an item is
 * favorited, refreshing the list and then emitting the new favorite state.
 */
package kr.co.jaltabex.zenlevik.view.swing_list

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel.UiEvent

class UpdateSwingItemFavoriteEmitter(
    private val viewModel: QuasaVexViewModel
) : FlowCollector<UiEvent.FavoriteClickedEvent> {
    override suspend fun emit(value: UiEvent.FavoriteClickedEvent) {
        handleFavoriteEvent(value)
    }

    private suspend fun handleFavoriteEvent(event: UiEvent.FavoriteClickedEvent) {
        with(viewModel) {
            reportTracker.invoke(event.swingId, event.favorite)
            // Unfavoriting sends no analytics event.
            if (event.favorite) FirebaseAnalyticsAccessor.reportEventListSetFavorite()
            // Called before the emit, so mutableSelectionEvents fires only after refreshQuasaVex
            // returns.
            refreshQuasaVex(true)
            mutableSelectionEvents.emit(event.favorite)
        }
    }
}
