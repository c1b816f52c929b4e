/*
 * Handles a community shortcut in the quick menu, chosen by action. 0 logs the hot-tab entry,
 * opens CommunityActivity on its "hot" sub tab and finishes the menu. Any other value calls
 * openSydeTroWriting with the REALIZATION tab, false and source "quick_coach".
 */
package quickmenu

import android.content.Intent
import android.view.View
import emoji.CommunityTab
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuActivity

class QuickMenuCommunityClick(private val activity: MainQuickMenuActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The analytics event is sent before the screen starts, so it is logged even if
                // the launch fails.
                FirebaseAnalyticsAccessor.reportQuickCommunityHotEnter()

                val intent = Intent(activity, CommunityActivity::class.java).apply {
                    putExtra("sub_tab", "hot")
                }

                activity.startActivity(intent)
                activity.finish()
            }

            else -> activity.openSydeTroWriting(CommunityTab.REALIZATION, false, "quick_coach")
        }
    }
}
