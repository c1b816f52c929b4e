/*
 * Click handler for LanmeZoActivity: type 0 opens LanmeZoDetailActivity for the pro currently in
 * the status flow, with the result going to resultLauncherFirst, and any other type opens billing
 * through resultLauncherSecond. CollectProBasicInfoCoroutine attaches type 1 to the advanced
 * button.
 */
package app.lanmezo.listener

import android.content.Intent
import android.view.View
import tracking.AdPlacement
import analytics.AnalyticsHolder
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity

class LanmeZoClickListener(
    private val activity: LanmeZoActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        // 0: 프로 상세 화면, 그 외: 결제 화면
        when (type) {
            0 -> {
                activity.run {
                    Intent(this, LanmeZoDetailActivity::class.java).apply {

                        // The id is null when the flow holds no info yet.
                        putExtra("proId", viewModel.status.stateFlow.value?.id)
                    
                        resultLauncherFirst.launch(this)
                    
                    }
                }
            }

            else -> {
                activity.run {

                    AnalyticsHolder.trackerSettings = AdPlacement.PRO_SWING_SETTING
                    Intent(this, BillingClientActivity::class.java).apply {

                        resultLauncherSecond.launch(this)
                    
                    }
                }
            }
        }

    }
}
