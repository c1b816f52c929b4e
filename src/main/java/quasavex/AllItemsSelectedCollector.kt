/*
 * Suspends while passing each all-selected value to AllItemsSelectedEmitter.
 */
package quasavex

suspend fun QuasaVexFragment.collectIsQuasaVexItemAllSelected() {
    quasaVexViewModel.mutableIsAllSelected.collect(AllItemsSelectedEmitter(this))
}
