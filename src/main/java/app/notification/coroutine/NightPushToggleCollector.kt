/*
 * Switches on the fifth toggle when an emitted night push setting is enabled.
 */
package app.notification.coroutine

import app.databinding.ToggleNavigationBindingBase
import app.settings.NightPushSettings
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity

class NightPushToggleCollector(private val activity: NotificationActivity) :
    FlowCollector<NightPushSettings?> {
    override suspend fun emit(nightPushSettings: NightPushSettings?) {
        // Null settings are ignored.
        nightPushSettings ?: return

        // A disabled setting does not switch the toggle off, so it keeps whatever state it had.
        if (nightPushSettings.isNightPushEnabled) {
            (activity.binding as ToggleNavigationBindingBase).fifthToggle.setToggleState(true)
        }
    }
}
