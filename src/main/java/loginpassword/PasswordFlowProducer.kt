package loginpassword

import app.databinding.FormBaseBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * 비밀번호 입력 필드의 현재 텍스트를 Flow 수집기로 내보내는 클래스
 * 
 * @param binding 로그인 시 UI 요소에 접근하기 위한 FormBaseBinding 인스턴스
 */
class PasswordFlowProducer(
    private val binding: FormBaseBinding
) {
    /**
     * 비밀번호 입력 필드의 현재 텍스트를 주어진 수집기에 전달하는 메소드
     * 
     * @param collector 텍스트를 받을 FlowCollector
     */
    suspend fun produce(collector: FlowCollector<String>) {
        // Emits a single value, the current text, so a flow built with onStart starts with what is
        // already typed.
        collector.emit(binding.secondaryInput.getText())

    }
}
