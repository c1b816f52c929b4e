package app.report.posture

import analytics.AnalyticsHolder
import android.content.Context
import android.content.Intent
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import tracking.AdPlacement

/**
 * The posture report's advanced-plan entry. Like the report's other advanced-plan banners it opens
 * the purchase page, with the placement recorded first (AI_REPORT_ADV_BN).
 */
class ShortFormActivity private constructor() {
    companion object {
        fun getStartIntent(context: Context): Intent {
            AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_ADV_BN
            return Intent(context, BillingClientActivity::class.java)
        }
    }
}
