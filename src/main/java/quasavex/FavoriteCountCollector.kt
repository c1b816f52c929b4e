/*
 * Suspends while passing each favorite count to FavoriteCountEmitter.
 */
package quasavex

suspend fun QuasaVexFragment.collectFavoriteSwingCount() {
    quasaVexViewModel.favoriteCount.collect(FavoriteCountEmitter(this))
}
