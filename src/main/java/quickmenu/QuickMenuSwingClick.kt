package quickmenu

import android.view.View
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuActivity
import swingmode.QuickSwingMode

/**
 * Starts swing analysis from the quick menu according to action. 0 logs the swing entry and opens
 * RECORD mode. Any other value logs the load entry and opens LOAD mode. In both cases the
 * analytics call runs before the screen opens.
 */
class QuickMenuSwingClick(private val activity: MainQuickMenuActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                FirebaseAnalyticsAccessor.reportQuickSwingEnter()

                activity.openSwingAnalysis(QuickSwingMode.RECORD)
            }

            else -> {
                FirebaseAnalyticsAccessor.reportQuickSwingLoadEnter()

                activity.openSwingAnalysis(QuickSwingMode.LOAD)
            }
        }
    }
}
