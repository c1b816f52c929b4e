/*
 * Holds the login screen's state and turns login outcomes into one-shot events for LoginActivity.
 * The activity sets pageControl and toSplash from its intent in onCreate, then collects the event
 * flows while started. executeUserValidation sorts the validation result: an unknown user
 * completes login, a user without a nickname goes to the nickname step, and a failure is reported
 * and published as FAIL. onLoginCompleted and proceedToMain end login either through splash or
 * through the login success event.
 */
package kr.co.jaltabex.zenlevik.view.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthProvider
import common.CoroutineDispatcherProvider
import common.SessionRepository
import common.UserValidationResult
import app.crashlog.CrashReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import repository.AuthRepository
import user.validation.UserValidationStatusUseCase

@HiltViewModel
class LoginViewModel
    @Inject
    constructor(
        val userValidator: UserValidationStatusUseCase,
        val authRepository: AuthRepository,
        val sessionRepository: SessionRepository,
        val dispatcher: CoroutineDispatcherProvider,
    ) : ViewModel() {
        var pageControl: Boolean = false
        // Read by onLoginCompleted and proceedToMain: when true, finishing login emits
        // ToSplashPage instead of LoginSuccess.
        var toSplash: Boolean = false
        var job: Job? = null
        // LoginActivity.onResume checks this flag, emits login success and then clears it.
        var pendingLoginSuccess: Boolean = false

        // Each flow has no replay and no buffer, so a value emitted while nothing collects is
        // dropped. An emit with a collector suspends until that collector takes it, which is why
        // every emit runs in its own launched coroutine.
        val loginSuccessFlow = MutableSharedFlow<LoginEvent.LoginSuccess>()
        val loginSuccessEvent = loginSuccessFlow.asSharedFlow()
        val toSignUpNicknameFlow = MutableSharedFlow<LoginEvent.ToSignUpNickname>()
        val toSignUpNicknameEvent = toSignUpNicknameFlow.asSharedFlow()
        val toSplashPageFlow = MutableSharedFlow<LoginEvent.ToSplashPage>()
        val toSplashPageEvent = toSplashPageFlow.asSharedFlow()
        val loadingFlow = MutableSharedFlow<Boolean>()
        val loadingEvent = loadingFlow.asSharedFlow()
        val backPressedFlow = MutableSharedFlow<LoginEvent.BackPressed>()
        val backPressedEvent = backPressedFlow.asSharedFlow()
        val authResultFlow = MutableSharedFlow<FirebaseAuthResultStatus>()
        val authResultEvent = authResultFlow.asSharedFlow()

        val crashReporter: CrashReporter = CrashReporter()
        // Returns the same CrashReporter instance as crashReporter.
        val errorReporter: CrashReporter get() = crashReporter

        /** A signed-in user exists (the login check then runs, LoginCheckJob). */
        val hasSession: Boolean get() = FirebaseAuthManager.isCurrUserExists()

        /**
         * A provider sign-in (Google, Apple) is under way (true, before it starts) or over (false, when it ends on
         * any path): the login progress dialog shows meanwhile (collectLoginProgress). The login's outcome is the
         * login success event (sendLoginSuccess).
         */
        fun notifyLoginSuccess(isSuccess: Boolean): Job = viewModelScope.launch { loadingFlow.emit(isSuccess) }

        // signUpType is used only for the nickname event. For example, NOT_INSERTED_NICKNAME with
        // provider X emits ToSignUpNickname(X). A Success with any other value emits nothing.
        suspend fun executeUserValidation(signUpType: AuthProvider) {
            val result = userValidator()
            when (result) {
                is DataResult.Success -> {
                    when (result.data) {
                        UserValidationResult.NON_EXIST -> onLoginCompleted()
                        UserValidationResult.NOT_INSERTED_NICKNAME ->
                            viewModelScope.launch {
                                toSignUpNicknameFlow.emit(LoginEvent.ToSignUpNickname(signUpType))
                            }
                        else -> {}
                    }
                }

                is DataResult.Fail -> {
                    // Wraps the status code and message so the failure can be reported as an
                    // exception.
                    val ex =
                        IllegalArgumentException(
                            "code : ${result.statusCode}, message : ${result.message}",
                        )
                    crashReporter.logNonFatal(
                        ex,
                        mapOf("where" to "executeUserValidation"),
                    )
                    setLoginResultStatus(FirebaseAuthResultStatus.FAIL)
                }

                is DataResult.Error -> {
                    val ex = result.exception
                    crashReporter.logNonFatal(
                        ex,
                        mapOf("where" to "executeUserValidation"),
                    )
                    setLoginResultStatus(FirebaseAuthResultStatus.FAIL)
                }
            }

            // Runs after the when for Fail results only, so a Fail is reported a second time and
            // emits FAIL a second time.
            if (result is DataResult.Fail) {
                crashReporter.logNonFatal(
                    Exception("Error in executeUserValidation, responseCode : ${result.statusCode}"),
                    emptyMap(),
                )
                setLoginResultStatus(FirebaseAuthResultStatus.FAIL)
            }

            // Runs after every outcome, including Success, Fail and Error.
            FirebaseAuthManager.removeCurrentUserToken()
        }

        fun onLoginCompleted() {
            // Without a signed-in user this returns early: nothing is reported, saved or emitted.
            if (!FirebaseAuthManager.isCurrUserExists()) return
            FirebaseAnalyticsAccessor.reportEventLogin()

            // 로그인 성공 결과를 로컬에 저장
            ZenleVikApp.AppHelper.saveSettings(mapOf("login_finished" to true))
            when {
                // The same choice as in proceedToMain: either splash or the login success event,
                // never both.
                toSplash -> {
                    // 스플래시로 이동을 위한 처리
                    viewModelScope.launch {
                        toSplashPageFlow.emit(LoginEvent.ToSplashPage(Unit))
                    }
                }
                else -> sendLoginSuccess(true)
            }
        }

        /** A guest goes on without an account: login ends as it does for a signed-in user. */
        fun proceedToMain(isGuest: Boolean) {
            // Stores isGuest itself, so proceedToMain(false) records login as not finished but
            // still emits the same event.
            ZenleVikApp.AppHelper.saveSettings(mapOf("login_finished" to isGuest))
            if (toSplash) {
                viewModelScope.launch { toSplashPageFlow.emit(LoginEvent.ToSplashPage(Unit)) }
            } else {
                sendLoginSuccess(true)
            }
        }

        // Launched rather than emitted directly, so callers that do not suspend can publish a
        // status. collectAuthResult and the FAIL collector in LoginActivity both receive it.
        fun setLoginResultStatus(reason: FirebaseAuthResultStatus): Job =
            viewModelScope.launch {
                authResultFlow.emit(reason)
            }

        fun sendLoginSuccess(loginSuccess: Boolean): Job =
            viewModelScope.launch {
                loginSuccessFlow.emit(LoginEvent.LoginSuccess(loginSuccess))
            }

        // Emits the same event as sendLoginSuccess. LoginActivity.onResume calls it for a pending
        // success.
        fun emitLoginSuccess(loginSuccess: Boolean): Job =
            viewModelScope.launch {
                loginSuccessFlow.emit(LoginEvent.LoginSuccess(loginSuccess))
            }

        // BackPressed and ToSplashPage carry only Unit; the event type itself is the signal.
        sealed class LoginEvent {
            data class BackPressed(val backPressed: Unit) : LoginEvent()

            data class LoginSuccess(val loginSuccess: Boolean) : LoginEvent()

            data class ToSignUpNickname(val signUpType: AuthProvider) : LoginEvent()

            data class ToSplashPage(val toSplashPage: Unit) : LoginEvent()
        }
    }
