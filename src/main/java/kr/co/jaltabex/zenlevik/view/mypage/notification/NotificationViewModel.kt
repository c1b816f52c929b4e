/*
 * Holds the notification settings screen's state as state flows: a busy flag, service, community
 * and night-push settings, and marketing consent. setSettings fills the three settings flows from
 * one loaded object. updateServiceNoti edits the service settings, tags the user in OneSignal when
 * online and signed in, publishes the result and saves it through the use case manager. Marketing
 * consent is saved into the user info and mirrored as a Firebase topic subscription. Results reach
 * the screen through two event channels, one for alarm changes and one for save failures, each
 * exposed through a FlowHolder.
 */
package kr.co.jaltabex.zenlevik.view.mypage.notification

import androidx.lifecycle.viewModelScope
import app.di.FlowHolder
import app.domain.notification.NotificationSettingUseCaseManager
import app.firebase.FirebaseMessageManager
import app.firebase.UserInfoState
import app.notification.CrashReporter
import app.support2.CommonUtils
import app.support2.StateFlowFactory
import auth.SyncUserInfoUseCase
import app.ui.base.BaseViewModel
import com.onesignal.OneSignal
import ld.CommunityNotificationSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import model.notification.UserNotificationSettings
import app.settings.NightPushSettings
import notification.ServiceNotificationSettings
import notification.ServiceNotificationType

class NotificationViewModel(
    val useCaseManager: NotificationSettingUseCaseManager,
    private val syncUserInfoUseCase: SyncUserInfoUseCase
) : BaseViewModel() {
    /**
     * Busy flag: setAlarm sets it to true, clearAlarm resets it, and progressIndicator exposes it
     * under another name.
     */
    private val alarmFlow = MutableStateFlow(false)
    val alarm: StateFlow<Boolean> = alarmFlow.asStateFlow()

    /**
     * Stays null until setSettings supplies settings; while it is null, updateServiceNoti throws.
     */
    private val settingsFlow =
        MutableStateFlow<ServiceNotificationSettings?>(null)

    val applyAlarmToggle: StateFlow<ServiceNotificationSettings?> =
        settingsFlow.asStateFlow()

    private val detailsFlow =
        MutableStateFlow<CommunityNotificationSettings?>(null)

    val applyServiceNotiSetting: StateFlow<CommunityNotificationSettings?> =
        detailsFlow.asStateFlow()

    /**
     * Public and mutable, unlike the service and community flows, so code outside this class can
     * write it directly.
     */
    val extraFlow =
        MutableStateFlow<NightPushSettings?>(null)

    val extra: StateFlow<NightPushSettings?> =
        extraFlow.asStateFlow()

    val marketingFlow = MutableStateFlow(false)
    val marketing: StateFlow<Boolean> = marketingFlow.asStateFlow()

    /**
     * AlarmChange carries the consent value that picks the snackbar text; DataSaveFailed carries
     * nothing useful and only signals the failure.
     */
    sealed class Event {
        data class AlarmChange(val showToast: Boolean?) : Event()
        data class DataSaveFailed(val showToast: Unit) : Event()
    }

    /**
     * Public so updateMarketingNotification can emit into it; the failure channel stays private
     * and is fed only through showDataSaveFailedToast.
     */
    val alarmEventChannel = StateFlowFactory.create<Event.AlarmChange>()
    val alarmEvents = FlowHolder(alarmEventChannel)

    private val dataSaveFailedChannel = StateFlowFactory.create<Event.DataSaveFailed>()
    val dataSaveFailures = FlowHolder(dataSaveFailedChannel)

    /**
     * Only stored and returned through pendingCallback; nothing else in this class reads it.
     */
    private var _pendingCallback: UserNotificationSettings? = null

    // The names the notification screen's collectors and update steps use.
    val progressIndicator: StateFlow<Boolean> get() = alarm
    val applyTransferToggle: StateFlow<CommunityNotificationSettings?> get() = applyServiceNotiSetting
    val commFlow: MutableStateFlow<CommunityNotificationSettings?> get() = detailsFlow
    val marketingTermState: MutableStateFlow<Boolean> get() = marketingFlow
    val repository: NotificationSettingUseCaseManager get() = useCaseManager
    var pendingCallback: UserNotificationSettings?
        get() = _pendingCallback
        set(value) { _pendingCallback = value }

    fun showLoading() = setAlarm(this)
    fun hideLoading() = clearAlarm(this)
    fun onUpdateFailed() = showDataSaveFailedToast(this)
    fun applySettings(settings: UserNotificationSettings?) = setSettings(settings)
    suspend fun updateMarketingTermInUserInfo(isMarketing: Boolean) = updateMarketing(this, isMarketing)
    /**
     * Runs on viewModelScope and rethrows cancellation so the coroutine ends normally; any other
     * exception, including the null-settings error from updateServiceNoti, raises the save-failed
     * event instead.
     */
    fun updateServiceNotification(enabled: Boolean) {
        viewModelScope.launch {
            try {
                updateServiceNoti(this@NotificationViewModel, ServiceNotificationType.SERVICE, enabled)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onUpdateFailed()
            }
        }
    }

    /**
     * A null argument resets all three settings flows to null.
     */
    fun setSettings(userNotiCb: UserNotificationSettings?) {
        settingsFlow.value = userNotiCb?.serviceSettings
        detailsFlow.value = userNotiCb?.communitySettings
        extraFlow.value = userNotiCb?.nightPushSettings
    }

    companion object {
        /**
         * Companion helpers take the view model as a parameter so the top-level step functions can
         * reach its private flows.
         */
        fun setAlarm(viewModel: NotificationViewModel) {
            viewModel.alarmFlow.value = true
        }

        fun clearAlarm(viewModel: NotificationViewModel) {
            viewModel.alarmFlow.value = false
        }

        suspend fun updateMarketing(
            viewModel: NotificationViewModel,
            isMarketing: Boolean
        ) {
            // Copies the current user info with only the marketing term changed and saves it
            // before touching the topic, so if saving throws, the subscription is left unchanged.
            val userInfo = UserInfoState.toEntity().copy(marketTerm = isMarketing)
            viewModel.syncUserInfoUseCase.saveOrUpdateUserInfo(userInfo)

            if (isMarketing) {
                FirebaseMessageManager.subscribeTopic("marketing")
            } else {
                FirebaseMessageManager.unsubscribeTopic("marketing")
            }
        }

        suspend fun updateServiceNoti(
            viewModel: NotificationViewModel,
            type: ServiceNotificationType,
            isEnabled: Boolean
        ) {
            // The edit is based on whatever the screen last published, so setSettings must have
            // run first.
            val currentSettings = viewModel.applyAlarmToggle.value
                ?: throw NullPointerException("currentSettings is null")

            // Each known type tags the user with its own key and copies only its own flag; any
            // other type leaves the settings unchanged.
            val updatedSettings = when (type) {
                ServiceNotificationType.SERVICE -> {
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        if (!UserInfoState.isDefaultOrGuest()) {
                            try {
                                val flag = CommonUtils.booleanToFlag(isEnabled)

                                if (!UserInfoState.isDefaultOrGuest()) {
                                    OneSignal.User.addTag("service_noti", flag)
                                }
                            } catch (e: Exception) {
                                // Tag failures are only recorded, so the setting change and the
                                // save still go ahead.
                                CrashReporter.recordError("setServiceNotiUserTag", e)
                            }
                        }
                    }
                    currentSettings.copy(isServiceEnabled = isEnabled)
                }

                ServiceNotificationType.AI_COACH -> {
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        if (!UserInfoState.isDefaultOrGuest()) {
                            try {
                                val flag = CommonUtils.booleanToFlag(isEnabled)

                                if (!UserInfoState.isDefaultOrGuest()) {
                                    OneSignal.User.addTag("service_noti_aicoach", flag)
                                }
                            } catch (e: Exception) {
                                CrashReporter.recordError("setServiceNotiAiCoachUserTag", e)
                            }
                        }
                    }
                    currentSettings.copy(isAiCoachEnabled = isEnabled)
                }

                ServiceNotificationType.NOTICE -> {
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        if (!UserInfoState.isDefaultOrGuest()) {
                            try {
                                val flag = CommonUtils.booleanToFlag(isEnabled)

                                if (!UserInfoState.isDefaultOrGuest()) {
                                    OneSignal.User.addTag("service_noti_notice", flag)
                                }
                            } catch (e: Exception) {
                                CrashReporter.recordError("setServiceNotiNoticeUserTag", e)
                            }
                        }
                    }
                    currentSettings.copy(isNoticeEnabled = isEnabled)
                }

                else -> currentSettings
            }

            // Enabling a sub-notification while the service notification is off turns it on as well
            val finalSettings = if (!currentSettings.isServiceEnabled &&
                (updatedSettings.isAiCoachEnabled || updatedSettings.isNoticeEnabled)
            ) {
                // The check reads the service flag from before the edit. For example, if service
                // is off and AI coach is on, switching notice off still yields service true,
                // because AI coach is on.
                updatedSettings.copy(isServiceEnabled = true)
            } else {
                updatedSettings
            }

            // The screen sees the new settings before the remote save, so if the save throws, the
            // flow keeps the new value.
            viewModel.settingsFlow.value = finalSettings

            val uid = UserInfoState.uid

            // Saved under the current user's uid; a failure here propagates to
            // updateServiceNotification's handler.
            viewModel.useCaseManager.updateServiceNotificationSetting(finalSettings, uid)
        }

        /**
         * Emits from a new coroutine so callers that cannot suspend can still raise the event.
         */
        fun showDataSaveFailedToast(model: NotificationViewModel) {
            model.viewModelScope.launch {
                model.dataSaveFailedChannel.emit(Event.DataSaveFailed(Unit))
            }
        }
    }
}
