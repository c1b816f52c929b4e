/*
 * Runs the sign-up terms step: it turns the filled-in SignUpData into a Firebase account and a
 * stored user record, then reports one SignUpStatus per attempt through a channel. A submit entry
 * point either saves the user record directly when a previous validation found it without a
 * nickname, or first logs out, then creates the Firebase account, saves the record and validates
 * it in registerUser. The ready, loadingState and userDataEmpty fields are shared across attempts,
 * and every finished attempt calls resetState so the form can be sent again.
 */
package kr.co.jaltabex.zenlevik.view.signup.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthProvider
import auth.SignUpData
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.firestore.FieldValue
import app.delegate.DelegateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseDTO
import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseGolfInfosDTO
import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseTermsDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.UserDatabaseNotiDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.community.UserDatabaseCommunityDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.marketing.UserDatabaseMarketingDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.night_push.UserDatabaseNightPushDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.service.UserDatabaseAiCoachDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.service.UserDatabaseNoticeDTO
import kr.co.jaltabex.zenlevik.data.dto.user.noti.service.UserDatabaseServiceDTO
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import status.SignUpStatus
import app.support2.CommonUtils
import common.UserValidationResult
import app.time.DateFormatter
import app.usecase.signup.UpdateUserNightPushNotificationInRemoteUseCase
import util.HashUtil
import user.validation.UserValidationStatusUseCase
import signup.terms.async.LogoutIfLoginCoroutine
import signup.terms.async.SignUpNextBtnContinuation

/**
 * The ViewModel holds signUpForm between screens, so callers must fill it in before any submit
 * method runs.
 */
class SignUpTermViewModel(
    val authRepository: DelegateHolder,

    private val userRepository: UserValidationStatusUseCase,
    private val termsRepository: CommonUtils,
    private val userDataRepository: UpdateUserNightPushNotificationInRemoteUseCase,
    private val notificationRepository: UpdateUserNightPushNotificationInRemoteUseCase,
) : ViewModel() {

    /**
     * Channel() has no buffer, so each send waits until a collector receives it, and receiveAsFlow
     * hands each status to only one collector.
     */
    val notiStatusChannel = Channel<NotiState.Status>()
    val notiStatus = notiStatusChannel.receiveAsFlow()

    sealed class NotiState {
        data class Status(val status: SignUpStatus) : NotiState()
    }

    /**
     * Set true by signUp and false by resetState; the UI watches the read-only isLoading view.
     */
    val loadingState = MutableStateFlow(false)
    val isLoading = loadingState.asStateFlow()

    // 사용자 검증 결과 사용자 데이터가 비어 있었는지 여부
    private var userDataEmpty = false
    var isSubmitting = false

    /**
     * Cleared by signUp and set again by resetState, so it stays false for as long as an attempt
     * is running.
     */
    var ready = true
    var signUpForm = SignUpData()

    /**
     * The agree button: keeps the marketing choice, then checks the nickname and signs up the way
     * the provider asks (SignUpNextBtnContinuation); the loading dialog shows until it ends.
     */
    fun signUp(marketingAgreed: Boolean) {
        ready = false
        isSubmitting = marketingAgreed
        loadingState.value = true
        viewModelScope.launch { SignUpNextBtnContinuation(this@SignUpTermViewModel, signUpForm.nickname).run() }
    }

    /**
     * Errors thrown anywhere below, including by the logout step and signUpWithEmail, go to
     * handleException, which emits a status and resets the state.
     */
    suspend fun submitEmailSignUp() {
        try {
            // 사용자 데이터가 비어 있으면 먼저 저장 후 등록을 시도하고, 저장에 실패하면 이메일 가입으로 진행
            if (userDataEmpty) {
                if (saveUserData()) {
                    registerUser()
                    resetState()
                    return
                }
            } else {
                // The LogoutIfLoginCoroutine step runs on Dispatchers.Default, and the submit
                // continues only once it has finished.
                withContext(Dispatchers.Default) {
                    LogoutIfLoginCoroutine(this@SignUpTermViewModel).run()
                }
            }

            signUpForm.let {
                val email = it.email
                val password = it.password

                // Both fields are required; an empty value ends the attempt with FAIL before any
                // Firebase call is made.
                if (email.isEmpty() || password.isEmpty()) {
                    emitStatus(SignUpStatus.FAIL)
                    resetState()
                    return
                }

                // firstVisit true makes signUpWithEmail send a verification email once the account
                // is created and registered.
                signUpWithEmail(email, password, true)

                // 환경설정에 사용자 정보 저장
                ZenleVikApp.context
                val manager = ZenleVikApp.AppHelper
                val prefMap = mapOf("login_email" to email)
                // This runs whenever signUpWithEmail returns, including after it has emitted
                // ALREADY_USED or FAIL, because those paths return normally.
                manager.saveSettings(prefMap)
            }

            resetState()
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * Unlike the email path this has no try/catch, so an exception here reaches the caller without
     * resetState running.
     */
    suspend fun submitSocialSignUp() {
        if (userDataEmpty) {
            if (saveUserData()) {
                registerUser()
                resetState()
                return
            }
        } else {
            withContext(Dispatchers.Default) {
                LogoutIfLoginCoroutine(this@SignUpTermViewModel).run()
            }
        }

        signUpForm.let {
            val nickname = it.nickname
            val password = it.password

            if (nickname.isEmpty() || password.isEmpty()) {
                emitStatus(SignUpStatus.FAIL)
                resetState()
                return
            }

            // The account email is the nickname followed by the R.string.email text, and the
            // password is the localized R.string.password text followed by the form password; for
            // example, nickname "kim" gives "kim" plus that suffix.
            signUpWithEmail(
                email = nickname + ZenleVikApp.AppHelper.getContext().getString(R.string.email),
                password = ZenleVikApp.AppHelper.getLocalizedString(R.string.password, null) + password,
                firstVisit = false
            )
            resetState()
        }
    }

    suspend fun autoSignUpWithCurrentUser() {
        // With no signed-in user the email becomes "", and saveUserData writes that value for the
        // providers that keep an email.
        signUpForm = signUpForm.copy(email = FirebaseAuthManager.getCurrentUser()?.email.orEmpty())

        try {
            if (saveUserData()) {
                registerUser()
            } else {
                emitStatus(SignUpStatus.FAIL)
            }
            resetState()
        } catch (e: Exception) {
            handleException(e)
        }
    }

    private suspend fun saveUserData(): Boolean {
        val form = signUpForm

        // FieldValue.serverTimestamp() is a placeholder that Firestore replaces with server time
        // on write; marketing stays null unless the form says the user agreed.
        val marketingDate = if (form.marketingAgreed) FieldValue.serverTimestamp() else null
        val registerDate = FieldValue.serverTimestamp()
        // Only these four providers store an email; every other provider writes null.
        val definedEmail = when (form.provider) {
            AuthProvider.EMAIL,
            AuthProvider.UPDATE_FIRE_STORE_EMAIL,
            AuthProvider.GOOGLE,
            AuthProvider.APPLE -> form.email
            else -> null
        }

        // Service, notice, AI coach and community notifications start enabled at the registration
        // time, marketing follows the consent and night push starts off.
        val user = UserDatabaseDTO(
            email = definedEmail,
            nickname = form.nickname,
            hand = "right",
            join = registerDate,
            terms = UserDatabaseTermsDTO(marketingDate, null, registerDate),
            golfInfos = UserDatabaseGolfInfosDTO(),
            timezone = DateFormatter.currentTimeZoneOffset(),
            noti =  UserDatabaseNotiDTO(
                service = UserDatabaseServiceDTO(
                    enable = registerDate,
                    notice = UserDatabaseNoticeDTO(enable = registerDate),
                    aiCoach = UserDatabaseAiCoachDTO(enable = registerDate)
                ),
                marketing = UserDatabaseMarketingDTO(enable = marketingDate),
                nightPush = UserDatabaseNightPushDTO(enable = null),
                community = UserDatabaseCommunityDTO(enable = registerDate)
            )
        )

        return userDataRepository.userInfoRepository.saveUser(user)
    }

    private suspend fun registerUser() {
        userDataEmpty = false
        FirebaseAuthManager.initCurrentUserToken()

        // Results other than NON_EXIST and NOT_INSERTED_NICKNAME emit no status, so the UI
        // receives nothing for them.
        when (val status = userRepository.execute()) {
            is DataResult.Success -> {
                when (status.data) {
                    UserValidationResult.NON_EXIST -> {
                        when (signUpForm.provider) {
                            AuthProvider.EMAIL -> {
                                FirebaseAnalyticsAccessor.reportEventRegisterComplete()
                            }

                            AuthProvider.GOOGLE -> {
                                FirebaseAnalyticsAccessor.reportEventGoogleSignUpRegisterComplete()
                            }

                            AuthProvider.APPLE -> {
                                FirebaseAnalyticsAccessor.reportEventAppleSignUpRegisterComplete()
                            }

                            AuthProvider.UPDATE_FIRE_STORE_EMAIL -> {
                                FirebaseAnalyticsAccessor.reportEventEmailSignUpRegisterComplete()
                            }

                            else -> Unit
                        }

                        ZenleVikApp.context
                        // Stored so that a later screen can know that the user just registered; it
                        // is set only on the NON_EXIST path.
                        HashUtil.put("show_new_user_subscription", true)

                        emitStatus(SignUpStatus.SUCCESS)
                    }

                    UserValidationResult.NOT_INSERTED_NICKNAME -> {
                        emitStatus(SignUpStatus.VALIDATION_EMPTY)
                    }

                    else -> Unit
                }

                // True only for NOT_INSERTED_NICKNAME; in that case the next submit saves the user
                // record and registers again instead of creating another Firebase account.
                userDataEmpty = status.data == UserValidationResult.NOT_INSERTED_NICKNAME
            }

            is DataResult.Fail -> {
                IllegalArgumentException(
                    "code : ${status.statusCode}, message : ${status.message}"
                )
                emitStatus(SignUpStatus.FAIL)
            }

            is DataResult.Error -> {
                status.exception
                emitStatus(SignUpStatus.FAIL)
            }
        }
    }

    private suspend fun signUpWithEmail(email: String, password: String, firstVisit: Boolean) {
        // Only SUCCESS goes on to save the record and register; each other result emits its own
        // status and returns before registerUser.
        when (FirebaseAuthManager.signUpWithEmailAndGetResultStatus(email, password)) {
            FirebaseAuthResultStatus.ERROR_ALREADY_EXIST_USER -> {
                emitStatus(SignUpStatus.ALREADY_USED)
                return
            }

            FirebaseAuthResultStatus.SUCCESS -> {
                if (!saveUserData()) {
                    emitStatus(SignUpStatus.FAIL)
                    return
                }
            }

            FirebaseAuthResultStatus.ERROR_TOO_MANY_REQUEST -> {
                emitStatus(SignUpStatus.GOOGLE_TOO_MANY_REQUEST)
                return
            }

            else -> {
                emitStatus(SignUpStatus.FAIL)
                return
            }
        }

        // Reached only after the account was created and the user record was saved.
        registerUser()

        if (firstVisit) {
            notificationRepository.sendVerificationEmail()
        }

        ZenleVikApp.context
        // Written only when both the account and the record succeeded, and it records whether this
        // was the email path (true) or the social path (false).
        HashUtil.put("is_email_sign_up_first_visit", firstVisit)
    }

    /**
     * Returns Any because the try yields Unit from resetState while the catch yields the Job
     * returned by handleException.
     */
    suspend fun completeSignUp(firstVisit: Boolean): Any {
        return try {
            signUpForm = if (firstVisit) {
                signUpForm.copy(email = FirebaseAuthManager.getCurrentUser()?.email.orEmpty())
            } else {
                val email = FirebaseAuthManager.getCurrentUser()?.email.orEmpty()
                val nickname = email.substringBefore("@")

                signUpForm.copy(nickname = nickname)
            }

            if (saveUserData()) {
                registerUser()
            } else {
                emitStatus(SignUpStatus.FAIL)
            }

            resetState()
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * The two Firebase exception types map to their own statuses and everything else maps to FAIL;
     * also runs resetState after emitting in every case.
     */
    private fun handleException(e: Exception) = when (e) {
        is FirebaseAuthInvalidUserException -> emitStatus(SignUpStatus.GOOGLE_INVALID_USER)
        is FirebaseAuthInvalidCredentialsException -> emitStatus(SignUpStatus.GOOGLE_INVALID_CREDENTIAL)
        else -> emitStatus(SignUpStatus.FAIL)
    }.also { resetState() }

    /**
     * The status is sent from a new coroutine, so callers that cannot suspend can still emit; the
     * returned Job is what handleException passes back.
     */
    fun emitStatus(status: SignUpStatus) =
        viewModelScope.launch {
            notiStatusChannel.send(NotiState.Status(status))
        }

    /**
     * Called on every path that ends, with or without an exception, so the form can be submitted again.
     */
    fun resetState() {
        ready = true
        loadingState.value = false
    }
}
