/*
 * Writes a default notification setup for one user: service, AI coach and notice notifications on,
 * community notifications on, night push off. The combined settings object is upserted locally
 * under userKey, and the service part is also stored locally on its own. The community and
 * night-push flags are then sent remotely, with each call awaited in turn.
 */
package app.domain.notification

import app.settings.NightPushNotificationSettings
import model.notification.UserNotificationSettings
import ld.CommunityNotificationSettings
import notification.ServiceNotificationSettings

class CreateDefaultNotificationSettingCoroutine (
    private val manager: NotificationSettingUseCaseManager,
    private val userKey: String
){
    suspend operator fun invoke() {
        val settings = ServiceNotificationSettings(
            isServiceEnabled = true,
            isAiCoachEnabled = true,
            isNoticeEnabled = true
        )

        val data = UserNotificationSettings(
            serviceNotificationSettings = settings,
            communityNotificationSettings = CommunityNotificationSettings(true),
            nightPushNotificationSettings = NightPushNotificationSettings(false)
        )

        manager.updateUserNotificationInLocalUseCase.upsertUserNotification(userKey, data)
        manager.updateLocalServiceNotificationUseCase.update(settings)
        // Both remote updates run only after the local writes have finished, so an exception from
        // a local write means nothing is sent.
        manager.updateUserCommunityNotificationInRemoteUseCase.updateCommunityNotification(true)
        manager.updateUserNightPushNotificationInRemoteUseCase.updateNightPushNotification(false)
    }
}
