package quickmenu

import android.view.View
import emoji.CommunityTab
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuActivity

/**
 * Click handler chosen by action: 0 acts as the back press, and any other value calls
 * openSydeTroWriting with the CHAT tab and source "quick_commu".
 */
class QuickMenuBackOrChatClick(private val activity: MainQuickMenuActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.openSydeTroWriting(CommunityTab.CHAT, true, "quick_commu")
        }
    }
}
