/*
 * Suspends while passing each networkError value to GuestModeEmitter.
 */
package quasavex

suspend fun QuasaVexFragment.collectIsGuestMode() {
    quasaVexViewModel.networkError.collect(GuestModeEmitter(this))
}
