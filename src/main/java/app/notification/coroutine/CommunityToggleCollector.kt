/*
 * Reflects each emitted community setting onto the second toggle of the activity's binding.
 */
package app.notification.coroutine

import app.databinding.ToggleNavigationBindingBase
import ld.CommunityNotificationSettings
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity

class CommunityToggleCollector(private val activity: NotificationActivity) :
    FlowCollector<CommunityNotificationSettings?> {
    override suspend fun emit(communityNotificationSettings: CommunityNotificationSettings?) {
        // A null emission is skipped and leaves the toggle untouched.
        communityNotificationSettings ?: return

        // Only switches the toggle on. A disabled setting does not switch it off, so the toggle
        // keeps its prior state.
        if (communityNotificationSettings.isCommunityEnabled) {
            (activity.binding as ToggleNavigationBindingBase).secondToggle.setToggleState(true)
        }
    }
}
