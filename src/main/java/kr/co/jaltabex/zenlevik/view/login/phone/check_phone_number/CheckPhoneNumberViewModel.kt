/*
 * Drives the phone-number verification screen: on creation it signs out any current Firebase user
 * and requests a code, and Firebase then reports back through the VerificationCallbacks instance.
 * Results and UI requests leave the model only as emissions on its shared flows, each exposed
 * through a FlowHolder for the activity's collectors. When a code arrives, onCodeSent stores the
 * verification id, asks for the keyboard, shows a remaining time of 120 seconds and restarts the
 * countdown job. The handle to that job lives in resendTimerJob, so a newer code or onCleared can
 * cancel it.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import app.di.FlowHolder
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.data.firebase.getFirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import auth.phone.verify.authStatusCollector
import auth.phone.verify.loadingVisibleCollector
import auth.phone.verify.requestAuthCode
import auth.phone.verify.signUpPhoneCollector
import auth.phone.verify.startTimeCounter
import verification.VerifyRequestType
import app.support2.CommonUtils
import app.support2.StateFlowFactory
import app.support2.UiHelper
import app.firebase.UserInfoState

class CheckPhoneNumberViewModel(
        val authRepository: UiHelper,
        val userRepository: CommonUtils
        ) : ViewModel() {

    abstract class UiEvent {
        data class ShowKeyboard(val showKeyboard: Unit) : UiEvent()
        data class ShowRemainAuthTime(val currTime: String) : UiEvent()
        data class ShowVerifyTimeExpiredDialog(val verifyTimeExpired: Unit) : UiEvent()
    }

    companion object {

        /**
         * Stores the current time as epoch milliseconds, written as a decimal string, under
         * latest_verify_phone_number; it is called both when a code is sent and when verification
         * completes.
         */
        fun saveLatestVerifyTime(model: CheckPhoneNumberViewModel) {
            ZenleVikApp.AppHelper.saveSettings(
                mapOf(
                    Pair(
                        "latest_verify_phone_number",
                        Date().time.toString()
                    )
                )
            )
        }

        /**
         * Maps the exception to a FirebaseAuthResultStatus and sends only the ERROR_UNKNOWN case
         * to Crashlytics with the exception text; every result, known or not, still goes on to
         * handleAuthResult.
         */
        fun onVerifyFailed(model: CheckPhoneNumberViewModel, verifyFailMessage: Exception) {
            val result = getFirebaseAuthResultStatus(verifyFailMessage)
            if (result == FirebaseAuthResultStatus.ERROR_UNKNOWN) {
                FirebaseCrashlyticsAccessor.reportWithMessage(
                    "PhoneNumberAuthPresenter.verifyFailMessage",
                    "verifyFailMessage : $verifyFailMessage"
                )
            }
            model.handleAuthResult(result)
        }
    }

    /**
     * Kept so that onCodeSent can stop the old countdown before starting another, and so that
     * onCleared can stop it.
     */
    var resendTimerJob: Job? = null

    /**
     * Reset to false each time a code is sent.
     */
    var isResendBlocked: Boolean = false

    val showKeyboardMutable: MutableSharedFlow<FirebaseAuthResultStatus> = StateFlowFactory.create()
    val showKeyboardFlow = FlowHolder(showKeyboardMutable)

    val remainAuthTimeMutable: MutableSharedFlow<UiEvent> = StateFlowFactory.create()
    val remainAuthTimeFlow = FlowHolder(remainAuthTimeMutable)

    val verifyTimeExpiredMutable: MutableSharedFlow<UiEvent> = StateFlowFactory.create()
    val verifyTimeExpiredFlow = FlowHolder(verifyTimeExpiredMutable)

    // Keeps the last request: init sends the first one before the activity's collector subscribes
    val signInResultMutable: MutableSharedFlow<VerifyRequestType> = MutableSharedFlow(replay = 1)
    val signInResultFlow = FlowHolder(signInResultMutable)

    val showKeyboardChannel: MutableSharedFlow<UiEvent> = StateFlowFactory.create()
    val showKeyboardEvents = FlowHolder(showKeyboardChannel)

    val navigationMutable: MutableSharedFlow<Boolean> = StateFlowFactory.create()
    val navigationFlow = FlowHolder(navigationMutable)

    override fun onCleared() {
        resendTimerJob?.cancel()
        resendTimerJob = null
    }

    /**
     * Empty until onCodeSent stores the id that Firebase issued for the current request.
     */
    var verificationId: String = ""
    var phoneNumber: String = ""

    /**
     * One instance for the life of the model; its methods act on the outer model through
     * this@CheckPhoneNumberViewModel.
     */
    val verificationCallbacks = VerificationCallbacks()

    init {
        if (FirebaseAuthManager.isCurrUserExists()) {
            // 이미 로그인된 사용자가 있으면 로그아웃한다
            viewModelScope.launch {
                CommonUtils.logoutFirebase()
                UserInfoState.reset()
            }
        }

        requestVerificationCode(false)
    }

    fun requestVerificationCode(isRetry: Boolean) {
        // When offline, no request is made, and IS_OFFLINE goes through the same status handling
        // as a Firebase failure.
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            handleAuthResult(FirebaseAuthResultStatus.IS_OFFLINE)
        } else {
            viewModelScope.launch {
                requestAuthCode(this@CheckPhoneNumberViewModel, isRetry)
            }
        }
    }

    /**
     * Returns the Job so that a caller can wait for or cancel the status handling.
     */
    fun handleAuthResult(authResultStatus: FirebaseAuthResultStatus) : Job {
        return viewModelScope.launch {
            authStatusCollector(this@CheckPhoneNumberViewModel, authResultStatus)
        }
    }

    fun setRemainAuthTimer(timer: Int) : Job {
        return viewModelScope.launch {
            // 남은 인증 시간을 분:초 형식으로 표시한다
            val text = if (timer == 0) {
                "00:00"
            } else {
                // Minutes get a fixed leading zero and seconds below 10 are padded, so 125 gives
                // "02:05" and 120 gives "02:00"; the fixed zero yields two minute digits only
                // below 600 seconds.
                buildString {
                    append("0")
                    append(timer / 60)
                    append(":")
                    append("${timer % 60}".let { if (timer % 60 < 10) "0$it" else it })
                }
            }
            remainAuthTimeMutable.emit(UiEvent.ShowRemainAuthTime(text))
        }
    }

    fun setLoading(isLoading: Boolean) : Job {
        return viewModelScope.launch {
            loadingVisibleCollector(this@CheckPhoneNumberViewModel, isLoading)
        }
    }

    inner class VerificationCallbacks : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
            saveLatestVerifyTime(this@CheckPhoneNumberViewModel)
            viewModelScope.launch {
                signUpPhoneCollector(phoneAuthCredential)
            }
        }

        /**
         * Loading is switched off only after the failure status has been queued for handling.
         */
        override fun onVerificationFailed(e: FirebaseException) {
            onVerifyFailed(this@CheckPhoneNumberViewModel, e)
            setLoading(false)
        }

        override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
            saveLatestVerifyTime(this@CheckPhoneNumberViewModel)

            verificationId = id

            setShowKeyboard()

            setRemainAuthTimer(120)
            // The previous countdown is stopped before the new one launches, so a resent code does
            // not leave two counters writing the remaining time.
            resendTimerJob?.cancel()
            resendTimerJob = null
            setRemainAuthTimer(120)
            isResendBlocked = false

            // The countdown runs in viewModelScope, so it also ends when the model is cleared.
            resendTimerJob = viewModelScope.launch {
                startTimeCounter(
                    this@CheckPhoneNumberViewModel
                )
            }
            setLoading(false)
        }
    }

    /**
     * The activity's ShowKeyboardEventCollector turns this event into a focus call and a keyboard
     * call.
     */
    private fun setShowKeyboard() : Job {
        return viewModelScope.launch {
            showKeyboardChannel.emit(UiEvent.ShowKeyboard(Unit))
        }
    }
}
