/*
 * Handles clicks in one of two ways, picked by kind: 0 opens the billing screen for a result, and
 * any other value toggles radio group C and collapses the other two sections.
 */
package app.fendavan

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import app.databinding.RadioPanelBinding
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity

class FendaVanClickListener(
    private val activity: ReportVideoSpeedSettingActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Only 0 is matched; every other kind, e.g. 1, takes the else branch.
            0 -> {
                activity.run {
                    activityResultLauncher.launch(
                        Intent(this, BillingClientActivity::class.java)
                    )
                }
            }

            else -> {
                activity.run {
                    with(binding as RadioPanelBinding) {
                        // Visibility flips on each click, hidden to shown and back, and
                        // setGroupWord receives the new state for the icon.
                        val willExpand = !radioGroupC.isVisible
                        radioGroupC.isVisible = willExpand
                        setGroupWord(R.id.icon_c_word, willExpand)
                    }
                    // Both hide calls run on every toggle, whether group C opens or closes.
                    hidePostureContainer()
                    hideFullSwingContainer()
                }
            }
        }
    }
}
