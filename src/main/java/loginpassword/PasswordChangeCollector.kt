package loginpassword

import app.databinding.FormBaseBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 비밀번호 변경을 모니터링하고 처리하는 클래스
 * 
 * 이 클래스는 사용자가 비밀번호를 입력할 때 비밀번호 길이를 감지하고
 * 이에 따라 로그인 버튼의 활성화 상태를 업데이트한다.
 */
class PasswordChangeCollector(
    private val passwordFlow: Flow<String>,
    private val binding: FormBaseBinding
) {
    /**
     * 비밀번호 변경사항을 감지하고 처리하는 코루틴 메소드
     * 
     * 비밀번호 Flow를 수집하여 각 변경사항을 PasswordLengthEmitter에 전달한다.
     */
    suspend fun collectPasswordChanges() {
        // Collection suspends until passwordFlow completes, so the caller decides when it ends.
        passwordFlow.collect(PasswordLengthEmitter(binding = binding))
    }

    /**
     * 비밀번호 길이에 따라 로그인 버튼을 활성화/비활성화하는 Flow Collector
     * 
     * 비밀번호가 4자리일 때만 로그인 버튼을 활성화한다.
     *
     * @param binding UI 요소에 접근하기 위한 FormBaseBinding 인스턴스
     */
    class PasswordLengthEmitter(
        private val binding: FormBaseBinding
    ) : FlowCollector<String> {
        /**
         * 비밀번호 값이 변경될 때 호출되는 함수
         * 
         * 비밀번호가 4자리인 경우에만 로그인 버튼을 활성화한다.
         * 
         * @param value 사용자가 입력한 비밀번호
         */
        override suspend fun emit(value: String) {
            // Only an exact length of 4 enables the button; for example, 3 or 5 characters disable
            // it and an empty string disables it.
            binding.loginWithPhonePasswordLogin.isEnabled = value.length == 4
        }
    }
}
