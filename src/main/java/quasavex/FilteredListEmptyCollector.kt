/*
 * Suspends while passing each isLoading value to FilteredListEmptyEmitter.
 */
package quasavex

suspend fun QuasaVexFragment.collectIsExistFilteredQuasaVex() {
    quasaVexViewModel.isLoading.collect(FilteredListEmptyEmitter(this))
}
