/*
 * Reports favorite toggles from the quasaVex view model: each Boolean on its selection event flow
 * becomes a snackbar telling whether the swing was added to or removed from favorites.
 */
package app.main.collect

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.main.MainActivity

class QuasaVexFavoriteClickedCollector(private val activity: MainActivity) {

    suspend fun collect() {
        activity.quasaVexViewModel.selectionEvents.flow.collect(QuasaVexFavoriteClickedEmitter(activity))
    }

    private class QuasaVexFavoriteClickedEmitter(private val activity: MainActivity): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val isFavorite = value
            // True picks the added message, false the removed one.
            val snackbarTextId = if (isFavorite) R.string.swingWasAddedToFavoritesToast else R.string.swingWasRemovedFromFavoritesToast
            with(activity.binding.mainFavoriteClickedSnackBar) {
                setText(snackbarTextId)
                show()
            }
        }
    }
}
