/*
 * Loads the signed-in user's data at splash time and reports the outcome through
 * model.setInitStatus. With no Firebase user it reports USER_DATA_NOT_EXIST. When offline it first
 * loads the user from the local database, and with no stored session id it loads nothing; both
 * cases end as INIT_DONE through finishInit. Otherwise it copies the loaded record into
 * UserInfoState and local storage, syncs notification, profile and device settings, and reports
 * INIT_DONE.
 */
package splash.userdata

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import app.firebase.UserInformationManager
import device.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel
import time.TimeZoneUtil
import app.support2.CommonUtils

class UserDataLoad(private val model: SplashUserDataViewModel) {
    suspend fun run() {
        if (!FirebaseAuthManager.isCurrUserExists()) {
            model.setInitStatus(InitStatus.USER_DATA_NOT_EXIST)
            return
        } else if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            UserInformationManager.loadUserFromDatabase()
            finishInit()
            return
        }
        // A null id from the session store ends init as done, and only the FCM check is started.
        val uid = model.sessionStore.getUserId()
            ?: run {
                finishInit()
                return
            }
        FirebaseAnalyticsAccessor.setUserId(uid)
        // A different stored user: clear the local user info and mark the engine reference for update
        if (!model.settingsRepository.updateUserId(uid)) {
            model.userInfoCleaner.clearUserInfo()
            model.settingsRepository.updateUserId(uid)
            ZenleVikApp.AppHelper.saveSettings(mapOf("reference_update_need_for_engine" to true))
        }
        // The signed-in user becomes the current one (its local rows made from the default user's on its first start).
        model.settingsFetcher.repository.ensureUserExists(uid)
        // A missing record fails init. The logout cleanup is launched and not awaited, so
        // INIT_FAILED is set before that cleanup finishes.
        val userInfo = model.userRepository.loadUserData()
            ?: run {
                model.viewModelScope.launch { LoginProcessClear(model).run() }
                CommonUtils.logDebug("TAG_DEBUG", "error in checkUserData")
                model.setInitStatus(InitStatus.INIT_FAILED)
                return
            }
        // UserInfoState must be filled before toEntity and before the later calls that read
        // UserInfoState.uid.
        UserInfoState.fromDatabaseDto(userInfo)
        val userInfoEntity = UserInfoState.toEntity()
        model.settingsFetcher.saveOrUpdateUserInfo(userInfoEntity)
        model.notificationSettings.updateNightPushNotification(UserInfoState.uid, userInfo)
        model.checkUserLanmeZoId(userInfo)
        // The user's notification switches, stored whole on this device (defaults when the user document has none), as the
        // notification screen reads and updates them.
        model.notificationSettings.syncNotificationSettings(UserInfoState.uid, userInfo)
        model.profileUpdater.updateProfileField("timezone", TimeZoneUtil.getTimeZoneId())
        model.deviceFlagUpdater.updateDeviceFlag(DeviceInfo.isFlagEnabled())
        FirebaseAuthManager.initCurrentUserTokenListener()
        // Missing subscribe info or a null field counts as false, so with no stored row both calls
        // below get isMovementTraceSet = false.
        val isMovementTraceSet = model.subscribeRepository.loadSubscribeInfo()?.isMovementTraceSet ?: false
        model.checkUserSettings(userInfo, isMovementTraceSet)
        model.initUserEngineVersion(isMovementTraceSet)
        // These coroutines are not tied to the view model, so INIT_DONE is set without waiting for
        // them.
        CoroutineScope(Dispatchers.IO).launch { FcmDataCheck().run() }
        CoroutineScope(Dispatchers.IO).launch { OneSignalDataCheck(model).run() }
        model.setInitStatus(InitStatus.INIT_DONE)
    }

    /**
     * Shared end for the offline and no-session paths: it starts the FCM check with its default
     * flag and reports INIT_DONE.
     */
    private fun finishInit() {
        CoroutineScope(Dispatchers.IO).launch { FcmDataCheck().run() }
        model.setInitStatus(InitStatus.INIT_DONE)
    }
}
