package loginpassword

import analytics.MixpanelEvent
import app.databinding.SearchBinding2
import app.runnables.ActionRunnable
import app.dialog.DialogFactory
import app.dialog.showNetworkErrorDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible

/**
 * 인증 결과 상태를 지속적으로 관찰하고 필요한 동작을 실행하는 클래스
 * 
 * Firebase 인증 결과에 따라 다양한 UI 업데이트를 수행한다.
 * 
 * @param activity 상태를 관찰할 LoginWithPhonePasswordActivity 인스턴스
 */
class AuthResultStatusCollector(
    private val activity: LoginWithPhonePasswordActivity
) {
    /**
     * ViewModel의 statusFlow를 관찰하면서 AuthResultStatusEmitter를 실행
     */
    suspend fun collectAuthResultStatus() {
        // Suspends for as long as statusFlow keeps emitting, so the caller's coroutine must be
        // tied to the activity lifecycle or it never returns.
        activity.viewModel.loginEvents.flow.collect(
            AuthResultStatusEmitter(activity = activity)
        )
    }

    /**
     * 인증 결과 상태를 수신하여 처리하는 Flow Collector
     * 
     * IS_OFFLINE: 네트워크 오류 다이얼로그 표시
     * ERROR_WRONG_PASSWORD, ERROR_TOO_MANY_REQUEST: 알림 다이얼로그 표시
     * ERROR_USER_NOT_FOUND: 회원가입 UI로 전환
     * 기타 실패: 일반 오류 다이얼로그 표시
     * 
     * @param activity UI 업데이트를 수행할 LoginWithPhonePasswordActivity 인스턴스
     */
    class AuthResultStatusEmitter(
        private val activity: LoginWithPhonePasswordActivity
    ) : FlowCollector<FirebaseAuthResultStatus> {
        
        /**
         * 인증 결과 상태에 따라 적절한 UI 업데이트를 수행하는 메소드
         * 
         * 오프라인, 비밀번호 오류, 요청 과다, 사용자 없음, 기타 오류 상태에 따라
         * 다른 다이얼로그를 표시하거나 UI 레이아웃을 변경한다.
         * 
         * @param value 인증 결과 상태 (FirebaseAuthResultStatus)
         */
        override suspend fun emit(value: FirebaseAuthResultStatus) {
            // Any status without its own branch, success values included, falls through to the
            // generic error dialog in the else branch.
            when (value) {
                FirebaseAuthResultStatus.IS_OFFLINE -> {
                    // 오프라인 시 네트워크 오류 다이얼로그 표시
                    showNetworkErrorDialog(
                        fragmentManager = activity.supportFragmentManager
                    )
                }
                FirebaseAuthResultStatus.ERROR_WRONG_PASSWORD -> {
                    // 비밀번호 오류 시 알림 다이얼로그 표시
                    DialogFactory.showCancelableDialog(
                        titleRes = R.string.text_notice_title,
                        messageRes = R.string.text_notice_wrong_password,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showNotUserDialog"
                    )
                }
                // This branch reuses the wrong-password dialog tag; while one of the two dialogs
                // is shown, a lookup by tag cannot tell them apart.
                FirebaseAuthResultStatus.ERROR_TOO_MANY_REQUEST -> {
                    // 요청이 너무 많은 경우 알림 다이얼로그 표시
                    DialogFactory.showCancelableDialog(
                        titleRes = R.string.text_notice_title,
                        messageRes = R.string.change_password_many_try_content,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showNotUserDialog"
                    )
                }
                // Rebuilds the password screen in place as a sign-up form instead of opening a new
                // screen.
                FirebaseAuthResultStatus.ERROR_USER_NOT_FOUND -> {
                    // 가입되지 않은 사용자: 회원가입 UI로 전환
                    val binding = activity.binding
                    with(binding) {
                        // The analytics event is sent before any UI change, so it fires even if a
                        // later step throws.
                        val event = MixpanelEvent("Register Start")
                        event.addProperty("phone", "login method")
                        event.send()

                        // 상단 제목을 회원가입으로 변경
                        activity.getString(R.string.btn_register_account).let {
                            navigationTop.setCenterText(it)
                        }
                        
                        // 화살표 아이콘 클릭 시 동작을 재정의
                        navigationTop.setArrowIconClick {
                            // The back arrow is rebound here, so from now on it ends the screen
                            // with code 200 instead of its earlier action.
                            activity.onEndButtonClicked(200)
                        }

                        // 보조 라벨 숨김 및 초기화
                        labelTwo.makeGone()
                        // The colour and text are reset as well as the visibility, so the label
                        // starts from a blank state if it is shown again later.
                        labelTwo.setTextColor(activity.getColor(R.color.color_D0DDE7))
                        labelTwo.text = ""

                        // 회원가입 입력 검증 코루틴 시작
                        // The password is the secondary input (as at login), its confirmation the
                        // primary one, hidden until now.
                        val validation = SignUpValidationCoroutine(
                            passwordFlow = secondaryInput.createTextFlow()
                                .onStart { PasswordTextFlowCollector(binding = binding).invokeSuspend(this) },
                            confirmFlow = primaryInput.createTextFlow()
                                .onStart { PasswordConfirmReader(binding = binding).invokeSuspend() },
                            binding = binding,
                            activity = activity
                        )
                        activity.repeatOnStarted { validation.invokeSuspend() }

                        // 비밀번호 확인 입력 필드 설정
                        with(primaryInput) {
                            setHintColorNormal()
                            gfInputTextHint = activity.getString(R.string.register_enter_the_password_again)
                            // Posted so the padding is applied after the field has been laid out.
                            post { setBottomPadding(R.dimen.padding_zero) }
                            post(ActionRunnable(this, 7))
                            setupEndIcon()
                            // A limit of 4 matches the 4-character password that
                            // PasswordLengthEmitter requires.
                            setGfInputTextMaxLength(4)
                            // The Enter key on the confirm field goes through ConfirmLoginAction,
                            // which submits only when the sign-up button is enabled.
                            setEnterKeyFunction(
                                ConfirmLoginAction(
                                    binding = binding,
                                    activity = activity
                                )
                            )
                        }

                        // 입력 필드 및 UI 상태 업데이트
                        with(secondaryInput) {
                            resetState()
                            // The Enter key on the password field now opens the forgotten-password
                            // screen instead of logging in.
                            setEnterKeyFunction { activity.showPasswordForgetActivity() }
                        }

                        // UI 가시성 설정
                        // The issue row (layoutThree) is hidden; the confirm field is shown and the
                        // login button hidden before focus moves to the confirm field.
                        layoutThree.makeGone()
                        primaryInput.makeVisible()
                        loginWithPhonePasswordLogin.makeGone()
                        loginWithPhonePasswordSignUp.makeVisible()

                        // 비밀번호 재입력 필드로 포커스 이동
                        secondaryInput.resetState()
                        (primaryInput.getBinding() as SearchBinding2).inputField.requestFocus()
                    }
                }

                else -> {
                    // 기타 오류 시 일반 오류 다이얼로그 표시
                    DialogFactory.showCancelableDialog(
                        titleRes = R.string.text_notice_title,
                        messageRes = R.string.text_notice_etc_error,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showEtcErrorDialog"
                    )
                }
            }
        }
    }
}
