/*
 * Passes enabled to the manager's remote marketing term update and returns whatever that call
 * returns.
 */
package app.domain.notification

class UpdateMarketTermInRemoteCoroutine(
    private val manager: NotificationSettingUseCaseManager,
    private val enabled: Boolean
) {
    suspend operator fun invoke() = manager.updateMarketingTermInRemote(enabled)
}
