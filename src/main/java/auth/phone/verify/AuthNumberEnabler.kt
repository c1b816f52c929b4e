package auth.phone.verify

import app.databinding.InputFormBaseBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * 인증번호 입력 길이에 따른 버튼 활성화 처리
 */
class AuthNumberEnabler(
    private val binding: InputFormBaseBinding
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The button is enabled only at exactly 6 characters; both shorter and longer input
        // disable it.
        binding.subtitleText.isEnabled = value.length == 6
    }
}
