/*
 * Runs the splash screen's user-data step: loadUserData hands this ViewModel to UserDataLoad
 * inside viewModelScope, and setInitStatus publishes progress to screen collectors as UiState
 * values on a shared flow. The suspend methods take the current user id from the global
 * UserInfoState, so that state must already hold the signed-in or guest user before they run. They
 * sync notification tags and topics, pick and store the engine mode, reconcile the fetched remote
 * settings with local storage, and store the user's pro id. When local values were defaulted or
 * adjusted, they push the settings back through userStateRepository.
 */
package kr.co.jaltabex.zenlevik.view.splash.user_data

import common.DrmRequestFactory
import app.domain.notification.NotificationSettingUseCaseManager
import app.usecase.setting.GetUserEngineModeUseCase
import app.usecase.setting.ReportVideoSpeedSettingUseCase
import app.usecase.setting.UserSettingUseCases
import app.firebase.FirebaseMessageManager
import app.firebase.UserInfoState
import app.billing.UserSettingMapper
import app.usecase.signup.GetSignUpUserRegisterDateUseCase
import app.notification.CrashReporter
import topic.TopicSubscriber
import topic.NoticeSubscriber
import app.notification2.UpdateServiceNotificationSettingsUseCase
import auth.SyncUserInfoUseCase
import auth.MarkEngineAdvancedChangedViewSeenUseCase
import app.usersettings.UserSettingLocalUseCases
import zenlevik.usecase.setting.UpdateUserSettingInRemoteUseCase
import app.user.subscribe.SessionStore
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import com.onesignal.OneSignal
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import splash.userdata.InitStatus
import splash.userdata.UserDataLoad

@HiltViewModel
class SplashUserDataViewModel @Inject constructor(
    val settingsRepository: CommonUtils,
    private val preferenceStore: MarkEngineAdvancedChangedViewSeenUseCase,
    val settingsFetcher: SyncUserInfoUseCase,
    val userInfoCleaner: SyncUserInfoUseCase,
    val profileUpdater: UpdateServiceNotificationSettingsUseCase,
    val userRepository: GetSignUpUserRegisterDateUseCase,
    val deviceFlagUpdater: UpdateServiceNotificationSettingsUseCase,
    val repository: GetSignUpUserRegisterDateUseCase,
    val sessionStore: GetSignUpUserRegisterDateUseCase,
    val subscribeRepository: SessionStore,
    val notificationSettings: NotificationSettingUseCaseManager,
    private val engineModeProvider: GetUserEngineModeUseCase,
    private val engineChangeChecker: UserSettingUseCases,
    private val engineModeController: ReportVideoSpeedSettingUseCase,
    private val settingsSyncer: UserSettingLocalUseCases,
    private val userSettingStore: ReportVideoSpeedSettingUseCase,
    private val userStateRepository: UpdateUserSettingInRemoteUseCase,
    private val proGolferSwitcher: DrmRequestFactory
) : ViewModel() {

    /**
     * One wrapper type lets a single flow carry every status the splash step reports.
     */
    sealed class UiState {
        data class Status(val status: InitStatus) : UiState()
    }

    /**
     * Created with no replay and no buffer, so emit waits for active collectors, and a status
     * emitted while nothing is collecting is lost.
     */
    private val statusFlow = MutableSharedFlow<UiState>()

    /**
     * Collectors must already be subscribed before setInitStatus is called, or they miss that
     * status.
     */
    val statusLiveData = statusFlow.asSharedFlow()

    /**
     * The run is cancelled when the ViewModel is cleared, and each call starts a separate run.
     */
    fun loadUserData() {
        viewModelScope.launch {
            UserDataLoad(this@SplashUserDataViewModel).run()
        }
    }

    /**
     * Returns the launched Job, and each call emits from its own coroutine.
     */
    fun setInitStatus(status: InitStatus) = viewModelScope.launch {
        statusFlow.emit(UiState.Status(status))
    }

    /**
     * If no notification settings exist for the uid, it returns before any tag or topic
     * subscription is touched.
     */
    suspend fun manageNotificationUserTags(){
        val uid = UserInfoState.uid
        val userNotiSettingDto = notificationSettings.getUserNotificationSetting(uid) ?: return

        // OneSignal 태그는 OneSignal 사용 가능하고 게스트가 아닐 때만 갱신
        val isServiceEnabled = userNotiSettingDto.serviceSettings.isServiceEnabled
        // Each tag sits in its own try block, so one failing tag is recorded under its own label
        // and the later tags are still attempted.
        if( ZenleVikApp.isOneSignalInitialized() && !UserInfoState.isDefaultOrGuest() ) {
            try {
                val tagValue = CommonUtils.toTagValue(isServiceEnabled)
                if( !UserInfoState.isDefaultOrGuest() ) {
                    OneSignal.User.addTag("service_noti", tagValue)
                }
            } catch (e: Exception) {
                CrashReporter.recordError("setServiceNotiUserTag", e)
            }
        }

        val isAiCoachEnabled = userNotiSettingDto.serviceSettings.isAiCoachEnabled
        if( ZenleVikApp.isOneSignalInitialized() && !UserInfoState.isDefaultOrGuest() ) {
            try {
                val tagValue = CommonUtils.toTagValue(isAiCoachEnabled)
                if( !UserInfoState.isDefaultOrGuest() ) {
                    OneSignal.User.addTag("service_noti_aicoach", tagValue)
                }
            } catch (e: Exception) {
                CrashReporter.recordError("setServiceNotiAiCoachUserTag", e)
            }
        }

        val isNoticeEnabled = userNotiSettingDto.serviceSettings.isNoticeEnabled
        if( ZenleVikApp.isOneSignalInitialized() && !UserInfoState.isDefaultOrGuest() ) {
            try {
                val tagValue = CommonUtils.toTagValue(isNoticeEnabled)
                if( !UserInfoState.isDefaultOrGuest() ) {
                    OneSignal.User.addTag("service_noti_notice", tagValue)
                }
            } catch (e: Exception) {
                CrashReporter.recordError("setServiceNotiNoticeUserTag", e)
            }
        }

        // These subscriptions run whether or not OneSignal is initialized or the user is a guest,
        // and outside any try, so an exception here reaches the caller and the marketing tag is
        // skipped.
        TopicSubscriber.subscribe(userNotiSettingDto.communitySettings.isCommunityEnabled)
        NoticeSubscriber.subscribe(userNotiSettingDto.nightPushSettings.isNightPushEnabled)

        // The marketing value comes from UserInfoState, not from the fetched notification
        // settings.
        val marketTerm = UserInfoState.marketTerm
        if( ZenleVikApp.isOneSignalInitialized() && !UserInfoState.isDefaultOrGuest() ) {
            try {
                val tagValue = CommonUtils.toTagValue(marketTerm)
                if( !UserInfoState.isDefaultOrGuest() ) {
                    OneSignal.User.addTag("marketing_noti", tagValue)
                }
            } catch (e: Exception) {
                CrashReporter.recordError("setMarketingNotiUserTags", e)
            }
        }
    }

    /**
     * Topics are unsubscribed first, and only then is the cached token cleared.
     */
    suspend fun clearFcmToken() {
        FirebaseMessageManager.unsubscribeTopics()
        FirebaseMessageManager.fcmToken = null
    }

    /**
     * Three outcomes: with the module off, DEPRECATED is saved with false; a guest, or a user
     * whose stored flag says no change, gets STABLE with false; only a changed user gets the
     * remote mode with true, or STABLE with true when the remote value is null.
     */
    suspend fun initUserEngineVersion(isGFEModuleUse: Boolean) {
        val uid = UserInfoState.uid

        if( isGFEModuleUse.not() ) {
            engineModeController.saveUserEngineVersion(uid, GFEEngineMode.DEPRECATED, false) // 엔진 미사용 설정
        }
        else {

            val engineChanged = when {
                // Guests never look up a per-user change flag, so they always fall to STABLE.
                UserInfoState.isDefaultOrGuest() -> false
                else -> engineChangeChecker.repository.loadEngineChangedByUser(uid)
            }

            if (!engineChanged) {
                engineModeController.saveUserEngineVersion(uid, GFEEngineMode.STABLE, false)
            }
            else {
                val remoteVersionString = engineModeProvider.getCurrentUserEngineVersion(UserInfoState.uid)
                    ?: GFEEngineMode.STABLE

                // 엔진 적용 및 로컬 저장
                engineModeController.saveUserEngineVersion(uid, remoteVersionString, true)
            }
        }
    }

    /**
     * Without a remote preference block, local defaults are created, and the remote push happens
     * only when initializeUserSettingIfAbsent reports it created them.
     */
    suspend fun checkUserSettings(userData: UserDatabaseDTO?, isMultiPlayerEnable: Boolean) {
        if( userData?.preference == null ) {
            if( settingsSyncer.initializeUserSettingIfAbsent() )
                userStateRepository.invoke(UserInfoState.uid)
            return
        }

        val userSettingDto = UserSettingMapper.fromDatabaseDTO(UserInfoState.uid, userData)

        var isRemoteContinuousRecordingAdjusted = false
        // Example: with multiplayer unavailable and the remote flag true, false is stored locally
        // and the push below is forced, so the remote copy matches.
        if( isMultiPlayerEnable.not() && userSettingDto.isFeedbackTimeMultipleSwingEnable ) {
            userSettingStore.upsertLocal(userSettingDto.copy(isFeedbackTimeMultipleSwingEnable = false))
            isRemoteContinuousRecordingAdjusted = true
        }
        else {
            userSettingStore.upsertLocal(userSettingDto)
        }

        // 로컬과 원격 설정 동기화
        val isCameraVideoLengthNullForBackwardCompatibility = userData.preference?.camera?.videoLength == null

        // Any one of three things triggers a single push: a missing proGolfer, the multi-swing
        // adjustment, or a missing camera videoLength.
        if( userData.preference?.general?.proGolfer == null || isRemoteContinuousRecordingAdjusted || isCameraVideoLengthNullForBackwardCompatibility )
            userStateRepository.invoke(UserInfoState.uid)
    }

    suspend fun checkUserLanmeZoId(userData: UserDatabaseDTO?) {
        // A stored proGolfer id is saved as the user's pro; without one, the default pro 1000 is
        // saved and the settings are pushed remotely so the value gets stored.
        val delayForMillis = userData?.preference?.general?.proGolfer?.toInt()?.toLong()
        if( delayForMillis != null ) {
            proGolferSwitcher.saveUser(delayForMillis)
        }
        else {
            proGolferSwitcher.saveUser(1000L)
            // The push happens only in the default branch, so a stored value is never written
            // back.
            userStateRepository.invoke(UserInfoState.uid)
        }
    }
}
