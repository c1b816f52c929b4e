/*
 * Starts the install referrer lookup, choosing the callback type by
 * SdkConfig.instance.useProduction. Tracker.init hands it to fetchAppSetId.
 */
package pelralin

import android.content.Context

class SdkInitAction(
    private val context: Context,
    private val config: SdkConfig
) : () -> Unit {
    override fun invoke() {
        if (!SdkConfig.instance.useProduction) {
            InstallReferrerFetcher.fetch(context, ReferrerCallback(config))
        } else {
            InstallReferrerFetcher.fetch(context, ReferrerCallback2(config))
        }
    }
}
