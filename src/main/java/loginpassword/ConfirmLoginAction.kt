package loginpassword

import app.databinding.FormBaseBinding
import app.dialog.showNetworkErrorDialog
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity

/**
 * 회원가입 확인 입력의 엔터 키를 처리하는 클래스
 * 
 * 회원가입 버튼이 활성화된 상태에서 네트워크 상태를 확인하고
 * 연결이 가능한 경우 회원가입 버튼의 클릭 이벤트를 발생시킨다.
 * 
 * @param binding UI 요소에 접근하기 위한 FormBaseBinding 인스턴스
 * @param activity 다이얼로그 표시에 사용될 LoginWithPhonePasswordActivity 인스턴스
 */
class ConfirmLoginAction(
    private val binding: FormBaseBinding,
    private val activity: LoginWithPhonePasswordActivity
) : () -> Unit {
    /**
     * 회원가입 버튼 클릭 처리를 수행하는 함수
     * 
     * 회원가입 버튼이 활성화 상태일 때만 실행되며,
     * 네트워크 상태를 확인한 후 연결이 가능하면 버튼 클릭 이벤트를 발생시킨다.
     * 네트워크 연결이 불가능할 경우 오류 다이얼로그를 표시한다.
     */
    override fun invoke() {
        // When the button is disabled, Enter does nothing and no network check is made.
        binding.loginWithPhonePasswordSignUp.apply {
            // 회원가입 버튼이 활성화 상태일 때만 처리
            if (isEnabled) {
                // 네트워크 연결 상태 확인
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    // 네트워크 연결 불가능 시 오류 다이얼로그 표시
                    showNetworkErrorDialog(
                        fragmentManager = activity.supportFragmentManager
                    )
                } else {
                    // 네트워크 연결 가능 시 회원가입 버튼 클릭 이벤트 발생
                    performClick()
                }
            }
        }
    }
}
