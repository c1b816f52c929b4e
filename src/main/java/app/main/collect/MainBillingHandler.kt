/*
 * A callback with two behaviors. Kind 0 drops the activity's loading dialog reference. Any other
 * kind tags analytics with the expire-dialog placement, then launches the billing screen through
 * quasaVexResultLauncher.
 */
package app.main.collect

import android.content.Intent
import analytics.AnalyticsHolder
import tracking.AdPlacement
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity

class MainBillingHandler(
    private val activity: MainActivity,
    private val kind: Int
) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Only the reference is cleared; this does not dismiss the dialog itself.
                activity.loadingDialog = null
            }
            else -> {
                AnalyticsHolder.trackerSettings = AdPlacement.EXPIRE_DIALOG
                val intent = Intent(activity, BillingClientActivity::class.java)
                activity.quasaVexResultLauncher.launch(intent)
            }
        }
    }
}
