package kr.co.jaltabex.zenlevik.view.login.email.password

import androidx.lifecycle.ViewModel
import app.crashlog.CrashReporter
import app.di.FlowHolder
import app.di.MutableEventFlow
import app.support2.CommonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import user.validation.UserValidationStatusUseCase

/**
 * E-mail + password login (app.login.emailpassword.executeEmailLogin signs in through FirebaseAuthManager).
 * Each event stream is emitted under its *State name and collected under its *Flow name.
 */
class LoginWithEmailPasswordViewModel(
    private val userValidation: UserValidationStatusUseCase,
    val commonUtils: CommonUtils,
) : ViewModel() {

    sealed class Event {
        data class ToBackPage(val unit: Unit) : Event()
        data class LoginSuccess(val unit: Unit) : Event()
        data class UserDataEmpty(val unit: Unit) : Event()
    }

    /** Sign-out of a half-finished login goes through CommonUtils.logoutFirebase. */
    val validationUseCase get() = CommonUtils

    val crashReporter = CrashReporter()

    /** Set when the user backs out while a login runs; the running login then signs out again. */
    var cancelled = false
    var isProcessing = false
    /** The running email login (EmailLoginCoroutine), kept so it stays reachable after launch. */
    var loginJob: kotlinx.coroutines.Job? = null

    val loadingState = MutableEventFlow<Event.ToBackPage>()
    val loadingFlow = FlowHolder(loadingState)

    val eventState = MutableEventFlow<Event.LoginSuccess>()
    val eventFlow = FlowHolder(eventState)

    val passwordErrorState = MutableEventFlow<Event.UserDataEmpty>()
    val passwordErrorFlow = FlowHolder(passwordErrorState)

    val emailErrorState = MutableEventFlow<FirebaseAuthResultStatus>()
    val emailErrorFlow = FlowHolder(emailErrorState)

    val loadingMutable = MutableStateFlow(false)
    val isLoading = FlowHolder(loadingMutable)

    fun setLoading(loading: Boolean) {
        loadingMutable.value = loading
    }

    suspend fun emitLoginStatus(status: FirebaseAuthResultStatus) {
        emailErrorState.emit(status)
    }

    /** After the Firebase sign-in: a user the server knows is logged in, one it has no nickname for goes to sign-up. */
    suspend fun executeUserValidation() {
        when (val result = userValidation.execute()) {
            is DataResult.Success -> {
                isProcessing = false
                if (result.data == common.UserValidationResult.NOT_INSERTED_NICKNAME) passwordErrorState.emit(Event.UserDataEmpty(Unit))
                else eventState.emit(Event.LoginSuccess(Unit))
            }
            is DataResult.Fail -> {
                crashReporter.logNonFatal(
                    IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}"),
                    mapOf("where" to "executeUserValidation")
                )
                isProcessing = false
                emitLoginStatus(FirebaseAuthResultStatus.FAIL)
            }
            is DataResult.Error -> {
                crashReporter.logNonFatal(result.exception, mapOf("where" to "executeUserValidation"))
                isProcessing = false
                emitLoginStatus(FirebaseAuthResultStatus.FAIL)
            }
        }
    }

    /** A login cancelled by the user leaves the page once the signed-in user is logged out. */
    suspend fun cancelValidation() {
        setLoading(false)
        setBackPageEvent()
    }

    suspend fun setBackPageEvent() {
        loadingState.emit(Event.ToBackPage(Unit))
    }
}
