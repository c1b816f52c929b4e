package kr.co.jaltabex.zenlevik.view.login.phone.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crashlog.CrashReporter
import app.di.FlowHolder
import app.di.MutableEventFlow
import app.support2.CommonUtils
import auth.PhoneLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import loginpassword.CancelSyncCoroutine
import loginpassword.CheckPhoneNumberCoroutine
import user.validation.UserValidationStatusUseCase

/**
 * Phone number + password login (loginpassword.CheckPhoneNumberCoroutine signs in through PhoneLogin).
 * Each event stream is emitted under its *Flow name and collected under the plain name.
 */
class LoginWithPhonePasswordViewModel(
    private val userValidation: UserValidationStatusUseCase,
    val commonUtils: CommonUtils,
    val userRepository: PhoneLogin,
) : ViewModel() {

    sealed class ViewEvent {
        data class BackPageEvent(val unit: Unit) : ViewEvent()
        data class LoginSuccessEvent(val unit: Unit) : ViewEvent()
        data class UserDataEmptyEvent(val unit: Unit) : ViewEvent()
    }

    val exceptionLogger = CrashReporter()

    /** Set while a login runs; back during it signs the user out again. */
    var resultReady = false
    var backPressed = false
    var loginJob: Job? = null

    private val loginEnabledState = MutableStateFlow(false)
    val loginEnabled = FlowHolder(loginEnabledState)

    val loginEventsFlow = MutableEventFlow<FirebaseAuthResultStatus>()
    val loginEvents = FlowHolder(loginEventsFlow)

    val navigationEventsFlow = MutableEventFlow<ViewEvent.BackPageEvent>()
    val navigationEvents = FlowHolder(navigationEventsFlow)

    val signUpEventsFlow = MutableEventFlow<ViewEvent.LoginSuccessEvent>()
    val signUpEvents = FlowHolder(signUpEventsFlow)

    val toastEventsFlow = MutableEventFlow<ViewEvent.UserDataEmptyEvent>()
    val toastEvents = FlowHolder(toastEventsFlow)

    fun setLoginEnabled(enabled: Boolean) {
        loginEnabledState.value = enabled
    }

    /** Logs in with the number and password unless a login is already running. */
    fun emailLogin(phone: String, password: String) {
        if (resultReady) return
        resultReady = true
        loginJob = viewModelScope.launch { CheckPhoneNumberCoroutine(this@LoginWithPhonePasswordViewModel, phone, password).invokeSuspend() }
    }

    /** Stops a running login; false when none runs. */
    fun cancelSync(): Boolean {
        val job = loginJob ?: return false
        CancelSyncCoroutine(job, this).invokeSuspend()
        return true
    }

    suspend fun updateLoginStatus(status: FirebaseAuthResultStatus) {
        loginEventsFlow.emit(status)
    }

    fun logLoginNumber(phone: String) {
        ZenleVikApp.AppHelper.saveSettings(mapOf("login_number" to phone))
    }

    /** After the Firebase sign-in: a user the server knows is logged in, one it has no nickname for goes to sign-up. */
    suspend fun checkUserValidationResult() {
        when (val result = userValidation.execute()) {
            is DataResult.Success -> {
                resultReady = false
                if (result.data == common.UserValidationResult.NOT_INSERTED_NICKNAME) toastEventsFlow.emit(ViewEvent.UserDataEmptyEvent(Unit))
                else signUpEventsFlow.emit(ViewEvent.LoginSuccessEvent(Unit))
            }
            is DataResult.Fail -> {
                exceptionLogger.logNonFatal(
                    IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}"),
                    mapOf("where" to "checkUserValidationResult")
                )
                resultReady = false
                updateLoginStatus(FirebaseAuthResultStatus.FAIL)
            }
            is DataResult.Error -> {
                exceptionLogger.logNonFatal(result.exception, mapOf("where" to "checkUserValidationResult"))
                resultReady = false
                updateLoginStatus(FirebaseAuthResultStatus.FAIL)
            }
        }
    }

    /** Sign-up finished on the nickname step (result 8612): the user is logged in. */
    fun start() {
        viewModelScope.launch { signUpEventsFlow.emit(ViewEvent.LoginSuccessEvent(Unit)) }
    }
}
