/*
 * Sets the night-push notification flag remotely first and then locally under key. An exception
 * from the remote call therefore leaves the local setting unchanged.
 */
package app.domain.notification

class UpdateNightPushNotificationSettingCoroutine(
    private val manager: NotificationSettingUseCaseManager,
    private val enabled: Boolean,
    private val key: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        manager.updateUserNightPushNotificationInRemoteUseCase.updateNightPushNotification(enabled)
        manager.updateNightPushNotificationUseCase.updateNightPushNotification(key, enabled)
    }

    /** Runs as a coroutine block (withContext). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
