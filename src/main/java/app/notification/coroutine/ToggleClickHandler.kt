/*
 * Handles a toggle tap. Without a network it reverts the toggle and shows a message. With a
 * network it forwards the new state to onToggle. When the tap turns something on while the sixth
 * toggle is off, it also switches that toggle on and launches a service notification update.
 */
package app.notification.coroutine

import androidx.lifecycle.viewModelScope
import app.databinding.ToggleNavigationBindingBase
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity

class ToggleClickHandler(
    private val onToggle: (Boolean) -> Unit,
    private val toggleView: GFToggleButton,
    private val activity: NotificationActivity
) : (Any?) -> Unit {
    override fun invoke(args: Any?) {
        val state = args as Boolean
        val context = ZenleVikApp.context
        // The network is checked before anything is sent, so offline taps never reach onToggle.
        val hasNetwork = ZenleVikApp.AppHelper.isNetworkAvailable()
        if (!hasNetwork) {
            // Undo the user's change.
            toggleView.setToggleState(!state)
            activity.showSavedMessage()
        } else {
            onToggle.invoke(state)
            val binding = activity.binding as ToggleNavigationBindingBase
            // Turning a notification on also turns on the service toggle.
            if (state && binding.sixthToggle.toggleState.not()) {
                binding.sixthToggle.setToggleState(true)
                // The update is launched in viewModelScope, which ties it to the view model rather
                // than to this click.
                activity.viewModel.viewModelScope.launch {
                    UpdateServiceNotificationCoroutine(activity.viewModel, true).execute()
                }
            }
        }
    }
}
