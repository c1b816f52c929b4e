package app.domain.notification

import app.settings.NightPushSettings
import model.notification.UserNotificationSettings
import ld.CommunityNotificationSettings
import notification.ServiceNotificationSettings

class CreateDefaultNotificationSettingCoroutine (
    private val manager: NotificationSettingUseCaseManager,
    private val userKey: String
){
    /**
     * Defaults enable all service and community notifications and disable night pushes.
     */
    suspend operator fun invoke() {
        val settings = ServiceNotificationSettings(
            pro = true,
            round = true,
            approval = true
        )

        val data = UserNotificationSettings(
            service = settings,
            community = CommunityNotificationSettings(true),
            night = NightPushSettings(false)
        )

        // The remote record is written before the local updaters; if it throws, no local state
        // changes.
        manager.settingsSync.upsertUserNotification(userKey, data)
        manager.settingsFetcher.update(settings)
        manager.communityUpdater.updateCommunityNotification(true)
        manager.nightPushUpdater.updateNightPushNotification(false)
    }
}
