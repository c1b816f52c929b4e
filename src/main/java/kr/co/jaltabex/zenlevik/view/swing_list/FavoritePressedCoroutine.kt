package kr.co.jaltabex.zenlevik.view.swing_list

import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel.UiEvent

internal suspend fun QuasaVexViewModel.onFavoritePressed(
    swingId: String,
    favorite: Boolean
) {
    // Only queues the click; updateSwingItemFavorite picks it up from this flow.
    mutableNavigationEvents.emit(UiEvent.FavoriteClickedEvent(swingId, favorite))
}
