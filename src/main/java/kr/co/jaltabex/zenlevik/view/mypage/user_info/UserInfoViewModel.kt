/*
 * Saves edits to the signed-in user's profile, one field per call. Each save checks the network,
 * starts the loading action, and writes the value remotely through updateField or updateDistances.
 * On success it copies the value into the shared UserInfoState object and into the local entity
 * read from localStore.dao, persists that entity through syncer, and sets saved. If the remote
 * write fails or no local entity exists, it starts the error toast instead. Either way it then
 * runs UserInfoHideLoadingAction. The offline, loading, toast and post-request helpers each launch
 * their own coroutine, so the save never waits for them.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_info

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import auth.LoginProviderResolver
import auth.SyncUserInfoUseCase
import app.code.Gender
import app.code.LoginType
import app.delegate.DelegateHolder
import app.di.FlowHolder
import app.firebase.UserInfoState
import app.level.AvgStrokeLevel
import app.level.LevelLabels
import app.network.RequestResult
import app.notification2.UpdateServiceNotificationSettingsUseCase
import app.support2.StateFlowFactory
import app.usecase.signup.UpdateUserNightPushNotificationInRemoteUseCase
import app.local.UserInfoLocalStore
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import ui.level.ExpYearsLevel
import ui.level.LevelHelper
import validation.NicknameCheckResult
import app.userinfo.coroutine.checkNicknameResult
import app.userinfo.coroutine.showOfflineDialog
import app.userinfo.coroutine.showLoading
import app.userinfo.coroutine.showErrorToast
import app.userinfo.coroutine.UserInfoHideLoadingAction

/**
 * Takes its collaborators by constructor. repository, localStore and syncer are public, and the
 * helper functions receive this whole view model.
 */
class UserInfoViewModel(
    val repository: DelegateHolder,
    val localStore: UserInfoLocalStore,
    val syncer: SyncUserInfoUseCase,
    private val preferences: UpdateUserNightPushNotificationInRemoteUseCase,
    private val distanceRepository: UpdateServiceNotificationSettingsUseCase,
    private val authSource: LoginProviderResolver
) : BaseViewModel() {

    /**
     * Each public mutable flow is wrapped by a FlowHolder that is built around the same instance,
     * so emissions on the mutable side reach holders of the wrapper.
     */
    val mutableNotice = StateFlowFactory.create<Boolean>()
    val notice: FlowHolder<Boolean> = FlowHolder(mutableNotice)

    val mutableError = StateFlowFactory.create<Unit>()
    val error: FlowHolder<Unit> = FlowHolder(mutableError)

    val mutableLoading = StateFlowFactory.create<Unit>()
    val loading: FlowHolder<Unit> = FlowHolder(mutableLoading)

    /**
     * Becomes true only after a remote write succeeded, a local entity was found and syncer was
     * called. Nothing here sets it back to false.
     */
    private var saved = false

    /**
     * Stays false until the init coroutine finishes resolving the login provider.
     */
    private val phoneFlag = MutableStateFlow(false)
    val phoneFlagState = phoneFlag.asStateFlow()

    init {
        viewModelScope.launch {
            // A null provider leaves the flag false. Any non-PHONE provider also leaves it false.
            authSource.getLoginProvider()?.let { type ->
                phoneFlag.value = type == LoginType.PHONE
            }
        }
    }

    /** Whether a change was saved on this screen (the screen then closes with RESULT_OK). */
    val isChanged: Boolean get() = saved

    /** Saves what the screen reports changed. */
    fun onEvent(event: UserInfoEvent) {
        // Each event gets its own coroutine, so two quick edits can run their saves at the same
        // time.
        viewModelScope.launch {
            when (event) {
                is UserInfoEvent.Settings.OnChangeNickname -> saveNickname(event.nickname)
                is UserInfoEvent.Settings.OnChangeExpYear ->
                    saveExpYears(ExpYearsLevel.values().firstOrNull { it.label == event.label } ?: ExpYearsLevel.NONE)
                is UserInfoEvent.Settings.OnChangeDecadeAndYear -> saveBirthYear(event.year)
                is UserInfoEvent.Settings.OnChangeAvgDist -> saveDistances(event.yards, event.meters, event.unit)
            }
        }
    }

    fun launchSex(sex: Int) = genderChangePressed(sex)
    /**
     * Turns the string code into the Int value through Gender.fromCode, then takes the same path
     * as the Int overload.
     */
    fun launchSex(code: String) = genderChangePressed(Gender.fromCode(code).value)

    /**
     * Hands this view model to the shared checkNicknameResult helper, with no network check and no
     * loading state.
     */
    suspend fun checkNickname(nickname: String): NicknameCheckResult = checkNicknameResult(this, nickname)

    suspend fun updateNickname(nickname: String) = saveNickname(nickname)

    // region 사용자 입력 변경 처리 함수
    fun genderChangePressed(sex: Int) {
        viewModelScope.launch {
            saveSex(sex)
        }

    }

    suspend fun saveExpYears(level: ExpYearsLevel) {
        // Returns before showLoading, so the offline case never shows loading and never sets
        // saved.
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            showOfflineDialog()
            return
        }
        // showLoading only launches a coroutine, so the remote update below starts without waiting
        // for it.
        showLoading()
        val result =
            preferences.userInfoRepository.updateField("golfInfos.expYears", level.label)
        // Read after the remote write. If it is null, a successful remote update still takes the
        // error branch and leaves the local copies unchanged.
        val userInfoEntity = localStore.dao.getUserInfo()
        if (result && userInfoEntity != null) {
            // The remote field gets the raw label, while the local copies get the display text
            // from LevelHelper.getLevelText.
            UserInfoState.expYears = LevelHelper.getLevelText(level.label)
            userInfoEntity.expYears = LevelHelper.getLevelText(level.label)
            syncer.saveOrUpdateUserInfo(userInfoEntity)
            saved = true
        } else {
            hideLoading()
        }
        // Runs after both branches, so this action follows both success and failure.
        refreshUserInfo()

    }

    suspend fun saveAvgStroke(level: AvgStrokeLevel) {
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            showOfflineDialog()
            return
        }
        showLoading()
        val result =
            preferences.userInfoRepository.updateField("golfInfos.avgStroke", level.label)
        val userInfoEntity = localStore.dao.getUserInfo()
        if (result && userInfoEntity != null) {
            // Same pattern as saveExpYears: the label goes to the server and LevelLabels.levelName
            // of it goes to local state.
            UserInfoState.avgStroke =
                LevelLabels.levelName(level.label)
            userInfoEntity.avgStroke =
                LevelLabels.levelName(level.label)
            syncer.saveOrUpdateUserInfo(userInfoEntity)
            saved = true
        } else {
            hideLoading()
        }
        refreshUserInfo()

    }

    suspend fun saveDistances(avg7Iron: Int?, avgDriver: Int?, distanceUnit: String) {
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            showOfflineDialog()
            return
        }
        showLoading()
        var unit = distanceUnit
        // An empty unit is saved as "meter" both remotely and locally. For example, "" becomes
        // "meter".
        if (unit.isEmpty())
            unit = "meter"
        val result = distanceRepository.useCase.updateDistances(avg7Iron, avgDriver, unit)
        val userInfoEntity = localStore.dao.getUserInfo()
        if (result && userInfoEntity != null) {
            // A null distance is passed to updateDistances as null but stored locally as -1.
            UserInfoState.avg7IronDist = avg7Iron ?: -1
            UserInfoState.avgDriverDist = avgDriver ?: -1
            UserInfoState.distanceUnit = unit

            userInfoEntity.avg7IronDist = avg7Iron ?: -1
            userInfoEntity.avgDriverDist = avgDriver ?: -1
            userInfoEntity.distanceUnit = unit
            syncer.saveOrUpdateUserInfo(userInfoEntity)
            saved = true
        } else {
            hideLoading()
        }
        refreshUserInfo()

    }

    suspend fun saveNickname(newNickname: String) {
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            showOfflineDialog()
            return
        }
        showLoading()
        val result =
            preferences.userInfoRepository.updateField("nickname", newNickname)
        val userInfoEntity = localStore.dao.getUserInfo()
        if (result && userInfoEntity != null) {
            UserInfoState.nickName = newNickname
            userInfoEntity.nickName = newNickname
            syncer.saveOrUpdateUserInfo(userInfoEntity)
            // The OneSignal nickname tag is set only when UserInfoState is neither default nor
            // guest.
            if (!UserInfoState.isDefaultOrGuest()) {
                OneSignal.User.addTag("nickname", newNickname)
            }
            saved = true
        } else {
            hideLoading()
        }
        refreshUserInfo()

    }

    suspend fun saveSex(sex: Int) {
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            showOfflineDialog()
            return
        }
        // A sex value that equals none of the three Gender values leaves gender as NONE.
        var gender = Gender.NONE
        if (sex == Gender.MALE.value) {
            gender = Gender.MALE
        } else if (sex == Gender.FEMALE.value) {
            gender = Gender.FEMALE
        } else if (sex == Gender.NONE.value) {
            gender = Gender.NONE
        }
        showLoading()
        val result = preferences.userInfoRepository.updateField("sex", gender.code)
        val userInfoEntity = localStore.dao.getUserInfo()
        if (result && userInfoEntity != null) {
            // The server receives gender.code, while local state stores the label that
            // Gender.fromCode maps back from that code.
            UserInfoState.gender = Gender.fromCode(gender.code).label
            userInfoEntity.sex = Gender.fromCode(gender.code).label
            syncer.saveOrUpdateUserInfo(userInfoEntity)
            saved = true
        } else {
            hideLoading()
        }
        refreshUserInfo()

    }

    suspend fun saveBirthYear(year: Int) {
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            showOfflineDialog()
            return
        }
        showLoading()
        // A year of -1 is sent to the server as null, but -1 itself is what gets stored in
        // UserInfoState and the entity.
        val birthValue = if (year == -1) null else year
        val result = preferences.userInfoRepository.updateField("birthYear", birthValue)
        val userInfoEntity = localStore.dao.getUserInfo()
        if (result && userInfoEntity != null) {
            UserInfoState.birthYear = year
            userInfoEntity.birthYear = year
            syncer.saveOrUpdateUserInfo(userInfoEntity)
            saved = true
        } else {
            hideLoading()
        }
        refreshUserInfo()

    }

    suspend fun saveEmail(email: String) {
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            showOfflineDialog()
            return
        }
        // An empty email goes to the server as null, but "" is what gets stored locally.
        val emailValue = if (email.isEmpty()) null else email
        showLoading()
        val result = preferences.userInfoRepository.updateField("email", emailValue)
        val userInfoEntity = localStore.dao.getUserInfo()
        if (result && userInfoEntity != null) {
            UserInfoState.email = email
            userInfoEntity.email = email
            syncer.saveOrUpdateUserInfo(userInfoEntity)
            saved = true
        } else {
            hideLoading()
        }
        refreshUserInfo()

    }
    // endregion 사용자 입력 변경 처리 함수

    // region 서버 통신 결과 처리 함수
    private fun showOfflineDialog() {
        // Launches a separate coroutine that calls the top-level helper with this view model, and
        // returns right away.
        viewModelScope.launch {
            showOfflineDialog(this@UserInfoViewModel)
        }
    }

    private fun showLoading() {
        viewModelScope.launch {
            showLoading(this@UserInfoViewModel)
        }
    }

    /**
     * Despite its name, this launches showErrorToast. The save methods call it on their failure
     * branch.
     */
    private fun hideLoading() {
        viewModelScope.launch {
            showErrorToast(this@UserInfoViewModel)
        }
    }

    /**
     * Builds a UserInfoHideLoadingAction for this view model and invokes it in a new coroutine.
     */
    private fun refreshUserInfo() {
        viewModelScope.launch {
            UserInfoHideLoadingAction(this@UserInfoViewModel)()
        }
    }

    /**
     * Returns NETWORK_ERROR when offline. Otherwise it returns the helper's RequestResult after
     * starting the loading and post-request actions around the check.
     */
    suspend fun requestWithResult(nicknameTxt: String): RequestResult {
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            showOfflineDialog()
            return RequestResult.NETWORK_ERROR
        }
        showLoading()
        // Runs the nickname check under the view model scope's coroutine context, which includes
        // its dispatcher and job, and suspends until the check returns.
        val result = withContext(viewModelScope.coroutineContext) {
            checkNicknameResult(this@UserInfoViewModel, nicknameTxt)
        }
        refreshUserInfo()
        return result
    }
}
