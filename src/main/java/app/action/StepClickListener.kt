/*
 * Handles clicks on a full-swing report by kind: 0 toggles playback, 1 to 3 jump to the address,
 * top and finish steps, and every other kind gates the skeleton overlay. In that gate, users with
 * unavailable info are asked to log in, full-access users toggle the skeleton, and the rest are
 * sent to billing.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import analytics.AnalyticsHolder
import android.content.Intent
import android.view.View
import billing.BillingEntryPoint
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import app.firebase.UserInfoState

class StepClickListener(val fragment: AiReportFullSwingFragment, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.onPlayPauseClick()
            1 -> fragment.onStepSelected(GFEStepId.ADDRESS)
            2 -> fragment.onStepSelected(GFEStepId.TOP)
            3 -> fragment.onStepSelected(GFEStepId.FINISH)

            else -> if (UserInfoState.isUnavailable()) {
                fragment.getSharedViewModel().requestLogin()
            } else if(fragment.hasFullAccess()){
                fragment.toggleSkeleton()
            } else{
                // The billing entry point is recorded before launch, so it is already set when the
                // billing screen starts.
                AnalyticsHolder.trackerSettings = BillingEntryPoint.AI_REPORT_FULL_SWING
                val intent = Intent(fragment.requireContext(), BillingClientActivity::class.java)
                // The activity result launcher delivers the billing screen's result back to the
                // fragment.
                fragment.activityResultLauncher.launch(intent)
            }
        }
    }
}
