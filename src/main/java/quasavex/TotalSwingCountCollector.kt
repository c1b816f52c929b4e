/*
 * Suspends while passing each total swing count to TotalSwingCountEmitter.
 */
package quasavex

suspend fun QuasaVexFragment.collectTotalSwingCount() {
    quasaVexViewModel.swingCount.collect(TotalSwingCountEmitter(this))
}
