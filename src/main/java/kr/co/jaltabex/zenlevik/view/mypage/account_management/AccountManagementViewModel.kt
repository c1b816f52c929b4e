package kr.co.jaltabex.zenlevik.view.mypage.account_management

import app.di.FlowHolder
import app.firebase.FirebaseMessageManager
import app.firebase.UserInfoState
import app.support2.CommonUtils
import app.support2.DebugConfig
import app.support2.StateFlowFactory
import app.notification2.UpdateServiceNotificationSettingsUseCase
import app.usecase.signup.GetSignUpUserRegisterDateUseCase
import app.user.MarketingPageTracker
import auth.ExecuteSignOutUseCase
import auth.LoginProviderResolver
import auth.UpdateUserCommunityNotificationInRemoteUseCase
import analytics.MixpanelSetup
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import account.ExecuteSignOutLambda
import login.LoginType
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseDTO
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import account.HideLoadingLambda
import account.RestoreUserDataInnerLambda
import account.RestoreUserDataLambda
import account.SetFirebaseAuthErrorCaseLambda
import account.SignOutContinuation

class AccountManagementViewModel(
    private val appUtil: CommonUtils,
    val authManager: ExecuteSignOutUseCase,
    private val dataSource: UpdateServiceNotificationSettingsUseCase,
    val preferences: GetSignUpUserRegisterDateUseCase,
    private val tokenRepository: MarketingPageTracker,
    val tokenStore: LoginProviderResolver,
    private val sessionStore: UpdateUserCommunityNotificationInRemoteUseCase,
) : BaseViewModel() {
    sealed class NavigationEvent {
        data class CloseWithDataChanged(val dataChanged: Unit) : NavigationEvent()
    }

    sealed class SignOutEvent {
        data class GoogleSignOut(val pressed: Unit) : SignOutEvent()
        data class AppleSignOut(val pressed: Unit) : SignOutEvent()
    }

    val mutableAuthState = StateFlowFactory.create<FirebaseAuthResultStatus>()
    val authState = FlowHolder(mutableAuthState)

    private val mutableCloseEvents = StateFlowFactory.create<NavigationEvent>()
    val closeEvents = FlowHolder(mutableCloseEvents)

    /**
     * Public so AppleSignOutJob and GoogleSignOutJob can emit into it directly.
     */
    val mutableSignOutEvents = StateFlowFactory.create<SignOutEvent>()
    val signOutEvents = FlowHolder(mutableSignOutEvents)

    val mutableSettingsState = StateFlowFactory.create<Any>()
    val settingsState = FlowHolder(mutableSettingsState)

    private val mutableUser = MutableStateFlow<UserDatabaseDTO?>(null)
    val user = mutableUser.asStateFlow()

    var isProcessing = false

    /** The account's login type, which the screen reads from the provider resolver when it opens. */
    val mutableLoginType = MutableStateFlow<LoginType?>(null)
    val loginType = mutableLoginType.asStateFlow()
    var userEmail = ""
    /** The e-mail under the name the password screens' launcher reads. */
    val email: String get() = userEmail

    /** Set while LogoutLambda runs, so a back press restores the user data. */
    var logoutInProgress = false

    var providerId = ""

    /**
     * Returns true only when every step completes; any other failure yields false after
     * checkCurrentUser restores whatever session is still present. A cancellation is rethrown
     * after that restore.
     */
    suspend fun logout() = try {
        FirebaseMessageManager.unsubscribeTopics()
        FirebaseAuthManager.removeCurrentUserToken()
        UserInfoState.reset()
        MixpanelSetup.resetMixpanel()
        // Clears the remembered login provider so a later start does not assume the previous
        // provider.
        ZenleVikApp.AppHelper.saveSettings(mapOf("latest_login_provide_id" to ""))
        CommonUtils.logoutFirebase()

        true
    } catch (e: CancellationException) {
        CommonUtils.logErrorMessage(
            "TAG_DEBUG",
            "Canceled Logout in SecuritySettingViewModel"
        )

        withContext(NonCancellable) { checkCurrentUser() }

        throw e
    } catch (e: Exception) {
        CommonUtils.logErrorMessage("TAG_DEBUG", "logout Failed : $e")

        checkCurrentUser()

        false
    }

    /**
     * With no signed-in user, only the loading indicator is hidden. Otherwise the token listener
     * is restarted and topics are resubscribed from the fetched user, or user data is restored
     * when the fetch returns null.
     */
    suspend fun checkCurrentUser() {
        if (FirebaseAuthManager.isCurrUserExists().not()) {
            viewModelScope.launch {
                HideLoadingLambda(this@AccountManagementViewModel)()
            }
        } else {
            FirebaseAuthManager.initCurrentUserTokenListener()

            dataSource.useCase.loadUser()?.let { userData ->
                UserInfoState.fromDatabaseDto(userData)

                val marketTerm = UserInfoState.marketTerm

                // Topic subscription depends on the marketing-term flag just loaded by
                // fromDatabaseDto, so it must follow that call.
                FirebaseMessageManager.subscribeTopics(marketTerm)
            } ?: viewModelScope.launch {
                RestoreUserDataInnerLambda(this@AccountManagementViewModel)()
            }
        }
    }


    companion object {
        /**
         * Starts the initial user-data restore in the view model's scope, so it is cancelled with
         * the view model.
         */
        fun initialize(viewModel: AccountManagementViewModel) {
            viewModel.viewModelScope.launch {
                RestoreUserDataLambda(viewModel)()
            }
        }
    }

    fun closeWithDataChanged() = viewModelScope.launch {
        mutableCloseEvents.emit(NavigationEvent.CloseWithDataChanged(Unit))
    }

    fun launchAuthResult(status: FirebaseAuthResultStatus) = viewModelScope.launch {
        SetFirebaseAuthErrorCaseLambda(this@AccountManagementViewModel, status)()
    }

    /**
     * Unlike launchAuthResult, this routes the status through the sign-out continuation.
     */
    fun handleAuthResult(firebaseAuthResultStatus: FirebaseAuthResultStatus) {
        viewModelScope.launch {
            SignOutContinuation(firebaseAuthResultStatus, this@AccountManagementViewModel).invoke()
        }
    }

    /** The sign-out button (Google or Apple account): re-authenticates by the provider, then signs out (ExecuteSignOutLambda). */
    fun signOut() = viewModelScope.launch { ExecuteSignOutLambda(this@AccountManagementViewModel)() }

    fun handleSignOutError(status: FirebaseAuthResultStatus) = launchAuthResult(status)

    /** A sign-out attempt ended: the loading dialog is hidden. */
    fun initialize() {
        isProcessing = false
        viewModelScope.launch { HideLoadingLambda(this@AccountManagementViewModel)() }
    }

    /** Signs the account out on this device (logout); true when every step completed. */
    suspend fun clearCurrentUserData(): Boolean = logout()

    /** After an interrupted logout: restores the signed-in user's data (checkCurrentUser). */
    suspend fun restoreUserData() = checkCurrentUser()

    /** With no signed-in user left, only the local user info is cleared. */
    suspend fun removeUserInfo() = UserInfoState.reset()
}
