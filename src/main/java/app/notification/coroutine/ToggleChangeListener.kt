/*
 * Callback for a toggle change that launches the matching update in the view model's scope. Type 0
 * sends the AI coach setting, and every other type sends the marketing setting.
 */
package app.notification.coroutine

import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import kr.co.jaltabex.zenlevik.view.mypage.notification.UpdateMarketingNotification
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ToggleChangeListener(
    private val toggleType: Int,
    private val activity: NotificationActivity
) : (Any?) -> Unit {
    override fun invoke(args: Any?) {
        // The argument must be a Boolean, or the cast throws.
        val enabled = args as Boolean
        val viewModel = activity.viewModel
        when (toggleType) {
            0, -> viewModel.viewModelScope.launch {
                AiCoachUpdater(viewModel, enabled).invoke()
            }

            else -> viewModel.viewModelScope.launch {
                UpdateMarketingNotification(viewModel, enabled).invoke()
            }
        }
    }
}
