package quasavex

/**
 * Suspends until the flow completes or the calling coroutine is cancelled. Each value goes to
 * CurrentQuasaVexEmitter.emit.
 */
suspend fun QuasaVexFragment.collectCurrentQuasaVex() {
    quasaVexViewModel.quasaVex.collect(CurrentQuasaVexEmitter(this))
}
