/*
 * Sets the first, fourth and sixth toggles from the service settings and picks the sixth toggle's
 * click listener. The first and fourth toggles are enabled or disabled according to the service
 * flag.
 */
package app.notification.coroutine

import android.view.ViewTreeObserver
import app.coach.ClickDispatcher
import app.databinding.ToggleNavigationBindingBase
import app.ui.click.ClickHandler
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import notification.ServiceNotificationSettings

// Applies the loaded settings to the toggles once, right before the next draw.
class ToggleSetupPreDrawListener(
    private val activity: NotificationActivity,
    private val settings: ServiceNotificationSettings
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val binding = activity.binding as ToggleNavigationBindingBase

        // Removed first, so later draw passes do not reapply the settings.
        binding.root.viewTreeObserver.removeOnPreDrawListener(this)
        // Only enabled flags are applied, and disabled flags leave these toggles as they were.
        if (settings.isAiCoachEnabled) binding.firstToggle.setToggleState(true)
        if (settings.isNoticeEnabled) binding.fourthToggle.setToggleState(true)
        val serviceTurnedOn = settings.isServiceEnabled
        // The service flag picks the listener: ClickDispatcher with 0x0C when on, ClickHandler
        // with 0x07 when off.
        if (serviceTurnedOn) {
            binding.sixthToggle.setOnClickListener(ClickDispatcher(activity, 0x0C))
        } else {
            binding.sixthToggle.setOnClickListener(ClickHandler(activity, 0x07))
        }
        if (serviceTurnedOn) binding.sixthToggle.setToggleState(true)
        // With the service off, the first and fourth toggles get false here even if their own
        // settings are on.
        binding.firstToggle.setNotificationToggleEnabled(serviceTurnedOn)
        binding.fourthToggle.setNotificationToggleEnabled(serviceTurnedOn)

        // Returning true lets the current draw proceed.
        return true
    }
}
