package kr.co.jaltabex.zenlevik.view.mypage.notification

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.callbacks3.CalendarBackPressedCallback
import app.community.note.NoteClickHandler
import app.databinding.ToggleNavigationBindingBase
import app.dialog.DialogButton
import app.dialog.DialogFactory.showTwoButtonDialog
import app.dialog.showNetworkErrorDialog
import app.dialog3.LoadingDialogFragment
import app.notification.coroutine.AiCoachUpdater
import app.notification.coroutine.CommunityNotificationCollector
import app.notification.coroutine.LoadingCollector
import app.notification.coroutine.MarketingTermCollector
import app.notification.coroutine.NightPushCollector
import app.notification.coroutine.NotificationInitializer
import app.notification.coroutine.ServiceNotificationCollector
import app.notification.coroutine.ToggleClickHandler
import app.notification.coroutine.UpdateCommunityNotificationCoroutine
import app.notification.coroutine.UpdateNightPushNotificationCoroutine
import app.notification.coroutine.UpdateNoticeNotificationCoroutine
import app.text.repeatOnStarted
import app.ui.base.BaseActivity
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import notification.ToggleOffAction

/**
 * Notification preferences: AI coach, community, marketing, notice, night push and the service notification
 * they all depend on. Each toggle saves at once; turning one off asks first.
 */
class NotificationActivity : BaseActivity<ToggleNavigationBindingBase>() {
    override val layoutId: Int
        get() = R.layout.activity_notification

    val viewModel: NotificationViewModel by viewModels()

    /** The loading dialog while a change is saved. */
    var settingsHolder: LoadingDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, CalendarBackPressedCallback(this, 7))
        binding.navigationBar.setArrowIconClick { onBackPressedDispatcher.onBackPressed() }

        registerToggle(binding.firstToggle, followsService = true) { enabled -> launchUpdate { AiCoachUpdater(viewModel, enabled).invoke() } }
        registerToggle(binding.secondToggle) { enabled -> launchUpdate { UpdateCommunityNotificationCoroutine(viewModel, enabled).execute() } }
        registerToggle(binding.thirdToggle) { enabled -> launchUpdate { updateMarketingNotification(viewModel, enabled) } }
        registerToggle(binding.fourthToggle, followsService = true) { enabled -> launchUpdate { UpdateNoticeNotificationCoroutine(viewModel, enabled).execute() } }
        registerToggle(binding.fifthToggle) { enabled -> launchUpdate { UpdateNightPushNotificationCoroutine(viewModel, enabled).execute() } }

        repeatOnStarted { ServiceNotificationCollector(this@NotificationActivity).invoke() }
        repeatOnStarted { CommunityNotificationCollector(this@NotificationActivity).invoke() }
        repeatOnStarted { NightPushCollector(this@NotificationActivity).invoke() }
        repeatOnStarted { MarketingTermCollector(this@NotificationActivity).invoke() }
        repeatOnStarted { LoadingCollector(this@NotificationActivity).invoke() }
        repeatOnStarted { collectAlarmChangeSuccess(this@NotificationActivity) }
        repeatOnStarted { collectDataSaveFailed(this@NotificationActivity) }
        lifecycleScope.launch { NotificationInitializer(viewModel).invoke() }
    }

    /**
     * The AI coach and notice toggles follow the service toggle (setNotificationToggleEnabled): a tap on their track,
     * or on the rest of their row (the row is the control, as the other rows are), flips them and hands the new state
     * to their toggle callback. The others take the tap themselves and ask before they turn off.
     */
    private fun registerToggle(toggle: GFToggleButton, followsService: Boolean = false, onToggle: (Boolean) -> Unit) {
        if (followsService) {
            toggle.setToggleButtonClick(ToggleClickHandler(onToggle, toggle, this))
            toggle.setOnClickListener { toggle.binding.layout.performClick() }
        } else toggle.setOnClickListener(NoteClickHandler(ToggleClickHandler(onToggle, toggle, this), toggle, this))
    }

    private fun launchUpdate(block: suspend () -> Unit) {
        viewModel.viewModelScope.launch { block() }
    }

    fun showSnackBar(message: String) {
        binding.snackBar.setText(message)
        binding.snackBar.show()
    }

    /** Offline: the change was not sent. */
    fun showSavedMessage() = showSnackBar(getString(R.string.common_00_29))

    fun showNetworkErrorDialog() {
        showNetworkErrorDialog(supportFragmentManager)
    }

    /** Asks before a notification is turned off; [action] turns it off. */
    fun showToggleOffDialog(action: ToggleOffAction) {
        showTwoButtonDialog(
            titleRes = R.string.notification_toggle_off_title,
            messageRes = R.string.notification_toggle_off_message,
            confirmComponent = DialogButton(R.string.confirm, action),
            fragmentManager = supportFragmentManager,
            tag = "showNotificationToggleOffDialog",
        )
    }

    /** Asks before the service notification is left; [onConfirm] runs on confirm. */
    fun showPreferenceDialog(onConfirm: () -> Unit) {
        showTwoButtonDialog(
            titleRes = R.string.notification_toggle_off_title,
            messageRes = R.string.notification_service_off_message,
            confirmComponent = DialogButton(R.string.confirm, onConfirm),
            fragmentManager = supportFragmentManager,
            tag = "showServiceNotificationOffDialog",
        )
    }

    fun doFinish() {
        finish()
    }
}
