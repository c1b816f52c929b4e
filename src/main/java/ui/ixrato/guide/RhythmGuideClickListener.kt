/*
 * Handles a click on a guide screen view, where the id fixed at construction decides whether the
 * click opens the camera permission dialog or starts the billing screen through the activity's
 * result launcher.
 */
package ui.ixrato.guide

import android.Manifest
import android.content.Intent
import android.view.View
import tracking.AdPlacement
import analytics.AnalyticsHolder
import app.permission.PermissionHelper
import app.calralor.ActivityAction
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity

class RhythmGuideClickListener(private val activity: PracticeIxraToGuideActivity, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.apply {
            // 0 asks for the camera permission; any other id opens billing
            when (actionId) {
                // The ActivityAction built from this activity and 1 is passed as the callback for
                // the dialog's outcome.
                0 -> PermissionHelper.showPermissionDialog(
                    permissionCallback = ActivityAction(this, 1),
                    Manifest.permission.CAMERA
                )
                else -> {
                    val intent = Intent(this, BillingClientActivity::class.java)
                    // The tracker placement is set before launch, so it is already in place when
                    // the billing screen opens.
                    AnalyticsHolder.trackerSettings = AdPlacement.RHYTHMTMP_DRILL
                    resultLauncher.launch(intent)
                }
            }
        }
    }
}
