/*
 * Defers applying each non-null service setting to the toggles by registering a pre-draw listener
 * on the binding's root view.
 */
package app.notification.coroutine

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import notification.ServiceNotificationSettings

class ServiceNotificationEmitter(private val activity: NotificationActivity) :
    FlowCollector<ServiceNotificationSettings?> {
    override suspend fun emit(serviceNotificationSettings: ServiceNotificationSettings?) {
        serviceNotificationSettings ?: return

        // Each emission adds a new ToggleSetupPreDrawListener, which removes itself on its first
        // pre-draw call.
        activity.binding.root.viewTreeObserver.addOnPreDrawListener(
            ToggleSetupPreDrawListener(activity, serviceNotificationSettings)
        )
    }
}
