/*
 * Refreshes the configured ad id, then lets Tracker report it once.
 */
package pelralin

class AdIdCollectAction(
    private val config: SdkConfig
) : () -> Unit {
    override fun invoke() {
        config.fetchAdId()
        Tracker.collectAdId()
    }
}
