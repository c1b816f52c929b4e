package kr.co.jaltabex.zenlevik.view.swing_list

import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel.UiEvent

internal suspend fun QuasaVexViewModel.onFavoritePressed(
    swingId: String,
    favorite: Boolean
) {
    // Only queues the click; updateSwingItemFavorite picks it up from this flow.
    mutableNavigationEvents.emit(UiEvent.FavoriteClickedEvent(swingId, favorite))
}

/** The favourite click as the block the swing list launches (the continuation is unused). */
internal fun FavoritePressedCoroutine(
    viewModel: QuasaVexViewModel,
    swingId: String,
    favorite: Boolean,
    continuation: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { viewModel.onFavoritePressed(swingId, favorite) }
